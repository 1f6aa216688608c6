/*
 * Wraps the dialog_rewards_ad_layout view tree in an object holding typed references to its
 * RelativeLayout root and four children: a FrameLayout, a LinearLayout and two TextViews. Both
 * inflate overloads build the tree and hand it to bind, so bind is the single place an instance is
 * made. bind looks up every child once and fails before construction if any is absent, after which
 * callers read the public final fields instead of searching the tree again.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogRewardsAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final LinearLayout showVideoBtn;

  @NonNull
  public final TextView titleTv;

  private DialogRewardsAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull TextView closeBtn,
      @NonNull LinearLayout showVideoBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.closeBtn = closeBtn;
    this.showVideoBtn = showVideoBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false stops the
    // inflater from attaching, and attachment happens explicitly below. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_rewards_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.show_video_btn;
      LinearLayout showVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (showVideoBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogRewardsAdLayoutBinding((RelativeLayout) rootView, adView, closeBtn,
          showVideoBtn, titleTv);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed; a missing
    // close_btn, for example, gives a name ending in id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
