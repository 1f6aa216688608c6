/*
 * Connects item_top_up_layout to typed references for gold_tv, item_ll and money_tv under a
 * LinearLayout root. bind looks them up in that order and constructs the binding only if all three
 * exist; otherwise it throws with the missing view's resource name. inflate just builds the tree
 * and calls bind.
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

public final class ItemTopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goldTv;

  /**
   * A separate LinearLayout found below the root. findChildViewById searches only descendants, so
   * item_ll cannot be the root element itself.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView moneyTv;

  private ItemTopUpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView goldTv,
      @NonNull LinearLayout itemLl, @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.goldTv = goldTv;
    this.itemLl = itemLl;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_top_up_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        // Stops before money_tv is looked up, so the error reports item_ll.
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTopUpLayoutBinding((LinearLayout) rootView, goldTv, itemLl, moneyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
