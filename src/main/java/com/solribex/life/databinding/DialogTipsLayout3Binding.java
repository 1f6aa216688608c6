/*
 * Gives typed access to the views of dialog_tips_layout3: a RelativeLayout root plus four
 * TextViews, cancelTv, okBtn, tipsTv1 and tipsTv2. The two inflate overloads produce the view tree
 * and finish in bind, which resolves the four children in declaration order and constructs the
 * binding only when none is missing. The root and child references are fixed at construction and
 * never change.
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

public final class DialogTipsLayout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tipsTv1;

  @NonNull
  public final TextView tipsTv2;

  private DialogTipsLayout3Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView okBtn, @NonNull TextView tipsTv1, @NonNull TextView tipsTv2) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.okBtn = okBtn;
    this.tipsTv1 = tipsTv1;
    this.tipsTv2 = tipsTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, so the returned root is
    // detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsLayout3Binding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both cancel_tv and tips_tv2 absent, the
      // block exits at cancel_tv and tips_tv2 is never searched.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv1;
      TextView tipsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.tips_tv2;
      TextView tipsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv2 == null) {
        break missingId;
      }

      return new DialogTipsLayout3Binding((RelativeLayout) rootView, cancelTv, okBtn, tipsTv1,
          tipsTv2);
    }
    // The failure is signalled as a NullPointerException carrying the resource name rather than
    // the raw int, so the missing view can be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
