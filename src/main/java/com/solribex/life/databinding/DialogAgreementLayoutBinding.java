/*
 * Wraps the dialog_agreement_layout view tree by inflating the layout or taking an existing root,
 * then looking up the agr_tv, cancel_btn and confirm_btn children by ID. It keeps those views with
 * the LinearLayout root in final fields. Both inflate overloads end in bind, so every instance
 * passes bind's checks and all three child fields are non-null once built. Callers reach the views
 * through the public fields and place the tree through getRoot.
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

public final class DialogAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agrTv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private DialogAgreementLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agrTv,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.agrTv = agrTv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. Attaching is done by
    // the step below instead, so bind always receives the bare root. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.agr_tv;
      TextView agrTv = ViewBindings.findChildViewById(rootView, id);
      if (agrTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAgreementLayoutBinding((LinearLayout) rootView, agrTv, cancelBtn,
          confirmBtn);
    }
    // Example: if agr_tv is found but cancel_btn is not, id still holds R.id.cancel_btn, so the
    // message names it in the form package:id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
