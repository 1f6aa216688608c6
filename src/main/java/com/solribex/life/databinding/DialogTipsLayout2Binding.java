/*
 * Holds typed references into the dialog_tips_layout2 tree: its RelativeLayout root and two
 * TextViews, okBtn and tipsTv. inflate creates the tree and routes it through bind, which finds
 * both children and throws before construction if either lookup returns null.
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

public final class DialogTipsLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tipsTv;

  private DialogTipsLayout2Binding(@NonNull RelativeLayout rootView, @NonNull TextView okBtn,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent, while the addView call below decides whether it is attached.
    View root = inflater.inflate(R.layout.dialog_tips_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogTipsLayout2Binding((RelativeLayout) rootView, okBtn, tipsTv);
    }
    // getResourceName turns the int ID into a readable package:id/name string, for example one
    // ending in id/tips_tv when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
