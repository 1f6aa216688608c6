/*
 * Gives typed access to the five child views of the activity_short_video layout, under a
 * RelativeLayout root. The inflate overloads create the tree from the layout and pass it to bind.
 * bind resolves back_icon, fl_container, myView, red_package and time_bar in that order, stopping
 * with an exception at the first one absent. On success, every field refers into the same inflated
 * tree.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.solribex.life.mvvm.view.weight.CircularProgressBar;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as plain View, so any kind of view under this ID is accepted without a narrower type.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final RelativeLayout redPackage;

  @NonNull
  public final CircularProgressBar timeBar;

  private ActivityShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull FrameLayout flContainer, @NonNull View myView, @NonNull RelativeLayout redPackage,
      @NonNull CircularProgressBar timeBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.flContainer = flContainer;
    this.myView = myView;
    this.redPackage = redPackage;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the first ID not found. If back_icon
    // exists but fl_container does not, id ends as R.id.fl_container.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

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

      id = R.id.red_package;
      RelativeLayout redPackage = ViewBindings.findChildViewById(rootView, id);
      if (redPackage == null) {
        break missingId;
      }

      id = R.id.time_bar;
      CircularProgressBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass; otherwise a ClassCastException is
      // thrown.
      return new ActivityShortVideoBinding((RelativeLayout) rootView, backIcon, flContainer, myView,
          redPackage, timeBar);
    }
    // Only a break from the labelled block gets here. The resource name of the failed ID is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
