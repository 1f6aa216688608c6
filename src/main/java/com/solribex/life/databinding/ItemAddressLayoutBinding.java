/*
 * Wraps the item_address_layout view tree and keeps direct references to seven of its child views,
 * so callers do not have to look them up again. Creation goes from inflate to bind to the private
 * constructor. inflate builds the tree, and bind finds each required child by ID, then either
 * builds the holder or throws. The references never change after construction, and getRoot returns
 * the top LinearLayout.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final CheckBox setDefaultBtn;

  private ItemAddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView delBtn, @NonNull ImageView editBtn, @NonNull View emptyView,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull CheckBox setDefaultBtn) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.delBtn = delBtn;
    this.editBtn = editBtn;
    this.emptyView = emptyView;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.setDefaultBtn = setDefaultBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the item's own root, not the
    // parent, because bind needs the item root. A supplied parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.del_btn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // emptyView is looked up as a plain View, so a child of any view type with this ID is
      // accepted.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.set_default_btn;
      CheckBox setDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the passed view to be a
      // LinearLayout.
      return new ItemAddressLayoutBinding((LinearLayout) rootView, addressTv, delBtn, editBtn,
          emptyView, nameTv, phoneTv, setDefaultBtn);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, if address_tv is found but del_btn is not, id is R.id.del_btn and the message ends
    // with its name in the form package:id/del_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
