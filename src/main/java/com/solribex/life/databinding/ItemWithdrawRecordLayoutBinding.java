/*
 * Connects item_withdraw_record_layout to typed references for three TextViews (date_tv, money_tv
 * and status_tv) under a LinearLayout root. inflate delegates to bind, which checks the ids in
 * that order and throws naming the first absent one. Every returned binding therefore has all
 * three views.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemWithdrawRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; like the other fields, it is never null on an instance returned
   * by bind.
   */
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView statusTv;

  private ItemWithdrawRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView moneyTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.moneyTv = moneyTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller adds the root to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root for bind.
    View root = inflater.inflate(R.layout.item_withdraw_record_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.date_tv;
      // If the view with date_tv is not a TextView, this assignment throws ClassCastException.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemWithdrawRecordLayoutBinding((LinearLayout) rootView, dateTv, moneyTv,
          statusTv);
    }
    // If both money_tv and status_tv are absent, id is money_tv's id because that lookup broke out
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
