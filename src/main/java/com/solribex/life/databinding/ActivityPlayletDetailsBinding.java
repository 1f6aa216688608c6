/*
 * Binds the activity_playlet_details layout, whose LinearLayout root must contain a FrameLayout
 * fl_container and a view with the id myView. Each inflate overload inflates the layout and calls
 * bind, and bind checks both ids before constructing the instance or throwing with the name of the
 * first id that is absent.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityPlayletDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed only as View, so any view class carrying the myView id satisfies bind, and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View myView;

  private ActivityPlayletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull View myView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.myView = myView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies LayoutParams; the addView below attaches
    // the view, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_playlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayletDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityPlayletDetailsBinding((LinearLayout) rootView, flContainer, myView);
    }
    // fl_container is checked first, so when both views are absent the message names fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
