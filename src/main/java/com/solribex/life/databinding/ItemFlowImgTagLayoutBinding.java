/*
 * Wraps the item_flow_img_tag_layout view tree so callers get its LinearLayout root and the tag_iv
 * ImageView as typed fields instead of repeated lookups. Both inflate overloads build the tree and
 * pass it to bind, the only place in this class that resolves children and calls the private
 * constructor.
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

public final class ItemFlowImgTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tagIv;

  private ItemFlowImgTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tagIv) {
    this.rootView = rootView;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowImgTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowImgTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it; attaching is done below, so bind receives the inflated item
    // root itself.
    View root = inflater.inflate(R.layout.item_flow_img_tag_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowImgTagLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView tagIv = ViewBindings.findChildViewById(rootView, R.id.tag_iv);
      if (tagIv == null) {
        id = R.id.tag_iv;
        break missingId;
      }
      return new ItemFlowImgTagLayoutBinding((LinearLayout) rootView, tagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
