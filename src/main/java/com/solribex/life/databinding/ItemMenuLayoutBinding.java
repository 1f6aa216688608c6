/*
 * Gives typed access to item_menu_layout, a RelativeLayout root with an ImageView iconIv and the
 * TextViews desTv and nameTv. inflate builds the tree and passes its root to bind, which looks the
 * three ids up in order and throws on the first one not found. name_tv is also used by
 * ItemInviteLayoutBinding, but each binding searches only within its own root.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  private ItemMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView desTv,
      @NonNull ImageView iconIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_layout, parent, false);
    // Attaching after inflation keeps the binding's root as the item view; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is des_tv, icon_iv, name_tv, so when des_tv and name_tv are both absent, only
      // des_tv appears in the exception.
      TextView desTv = ViewBindings.findChildViewById(rootView, R.id.des_tv);
      if (desTv == null) {
        id = R.id.des_tv;
        break missingId;
      }
      ImageView iconIv = ViewBindings.findChildViewById(rootView, R.id.icon_iv);
      if (iconIv == null) {
        id = R.id.icon_iv;
        break missingId;
      }
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }
      // Reached only after all three lookups returned views; the cast requires the layout root to
      // be a RelativeLayout.
      return new ItemMenuLayoutBinding((RelativeLayout) rootView, desTv, iconIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
