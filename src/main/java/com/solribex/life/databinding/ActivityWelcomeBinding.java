/*
 * Gives typed access to the activity_welcome layout, whose root is a FrameLayout holding ad_view
 * and app_logo. inflate creates the tree and passes it to bind. bind looks up both IDs in order
 * and throws on the first one missing, so a returned instance has both fields set.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a FrameLayout, so the view under ad_view must be one; the unchecked generic lookup
   * assigns it without an explicit cast.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView appLogo;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView appLogo) {
    this.rootView = rootView;
    this.adView = adView;
    this.appLogo = appLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break reports the first absent view; ad_view is
    // checked before app_logo.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new ActivityWelcomeBinding((FrameLayout) rootView, adView, appLogo);
    }
    // Only a failed lookup leads here. The message carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
