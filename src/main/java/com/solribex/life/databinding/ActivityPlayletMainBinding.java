/*
 * Binds the activity_playlet_main layout: a LinearLayout root holding a FrameLayout fl_container
 * and a plain View myView. The inflate overloads inflate the layout and call bind, which looks up
 * both children in order. bind returns the binding only if both are present, and otherwise throws
 * with the resource name of the first one missing.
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

public final class ActivityPlayletMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Kept as a plain View, so the layout may use any view class under the myView id without
   * breaking bind.
   */
  @NonNull
  public final View myView;

  private ActivityPlayletMainBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPlayletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create LayoutParams for the root; attaching happens
    // through addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_playlet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayletMainBinding bind(@NonNull View rootView) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPlayletMainBinding((LinearLayout) rootView, flContainer, myView);
    }
    // id holds whichever lookup broke out; because fl_container is checked first, it is reported
    // ahead of myView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
