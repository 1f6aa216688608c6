/*
 * Binds dialog_tips_layout to a RelativeLayout root and three children: okBtn and tipsTv as
 * TextViews and qrLl as a LinearLayout. inflate builds the tree and passes its root to bind; bind
 * searches for each child by ID and constructs the binding only after all three are found,
 * otherwise it throws with the name of the first missing ID.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final LinearLayout qrLl;

  @NonNull
  public final TextView tipsTv;

  private DialogTipsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView okBtn,
      @NonNull LinearLayout qrLl, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.qrLl = qrLl;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // ok_btn is looked up first, so it is the one reported if several children are missing.
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.qr_ll;
      // The generic lookup result is cast to LinearLayout at this assignment, so a qr_ll of
      // another view type throws ClassCastException instead of yielding null.
      LinearLayout qrLl = ViewBindings.findChildViewById(rootView, id);
      if (qrLl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new DialogTipsLayoutBinding((RelativeLayout) rootView, okBtn, qrLl, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
