/*
 * Wraps dialog_gold_reward_unlock_layout: a RelativeLayout root with get_btn, gold_tv and
 * unlock_tv TextViews. The inflate overloads produce the tree and hand it to bind. bind looks up
 * the three children in order and builds the binding only when all are found, otherwise throwing
 * with the first missing ID's name.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogGoldRewardUnlockLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView unlockTv;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private DialogGoldRewardUnlockLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getBtn, @NonNull TextView goldTv, @NonNull TextView unlockTv) {
    this.rootView = rootView;
    this.getBtn = getBtn;
    this.goldTv = goldTv;
    this.unlockTv = unlockTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldRewardUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldRewardUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for the root's layout params; adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gold_reward_unlock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldRewardUnlockLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      // The first failed lookup ends the block, so with get_btn and gold_tv both missing, only
      // get_btn is reported.
      id = R.id.get_btn;
      TextView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.unlock_tv;
      TextView unlockTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogGoldRewardUnlockLayoutBinding((RelativeLayout) rootView, getBtn, goldTv,
          unlockTv);
    }
    // Example: with get_btn and gold_tv found and unlock_tv absent, id is R.id.unlock_tv when the
    // block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
