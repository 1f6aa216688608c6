/*
 * Wraps dialog_binding_invite_layout, exposing a TextView binding_btn and an EditText code_et
 * under a RelativeLayout root. Both inflate overloads go through bind, which finds the two
 * children by ID and throws if either is absent. As a result, every instance holds non-null views.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogBindingInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindingBtn;

  @NonNull
  public final EditText codeEt;

  /**
   * Private so that only bind, after both lookups succeed, can build an instance.
   */
  private DialogBindingInviteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindingBtn, @NonNull EditText codeEt) {
    this.rootView = rootView;
    this.bindingBtn = bindingBtn;
    this.codeEt = codeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_binding_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingInviteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      // binding_btn is checked first, so if both children are missing the error names binding_btn.
      id = R.id.binding_btn;
      TextView bindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogBindingInviteLayoutBinding((RelativeLayout) rootView, bindingBtn, codeEt);
    }
    // Example: with binding_btn present and code_et absent, id is R.id.code_et, and
    // getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
