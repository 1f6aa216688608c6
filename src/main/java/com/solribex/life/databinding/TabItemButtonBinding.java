/*
 * Binds the tab_item_button layout's icon, text and red view to typed fields, so callers reach
 * them without repeated lookups. The inflate overloads inflate the layout, optionally add it to a
 * parent, then pass the root to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when all three exist; otherwise it throws with the missing ID's resource name.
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

public final class TabItemButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTxt;

  @NonNull
  public final View redView;

  private TabItemButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemTxt, @NonNull View redView) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTxt = itemTxt;
    this.redView = redView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand below, so the parent can
    // still supply layout params without being attached automatically. This means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id still holds
    // the ID that failed. For example, if item_txt is missing, the message names item_txt and
    // red_view is never searched.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextView itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new TabItemButtonBinding((RelativeLayout) rootView, itemIcon, itemTxt, redView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
