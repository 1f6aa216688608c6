/*
 * Connects item_select_img_layout to a binding that holds its LinearLayout root and one required
 * ImageView, add_iv. bind throws naming add_iv if it is missing, and inflate always goes through
 * bind, so every instance has a non-null addIv.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemSelectImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  private ItemSelectImgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv) {
    this.rootView = rootView;
    this.addIv = addIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_select_img_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImgLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSelectImgLayoutBinding((LinearLayout) rootView, addIv);
    }
    // With only one lookup, id here can only be add_iv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
