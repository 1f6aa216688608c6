/*
 * Exposes the item_img_layout tree, a RelativeLayout root with two ImageViews, delIv and imgIv.
 * Both inflate overloads reduce to bind, which resolves both ids and throws a NullPointerException
 * naming the first one not found.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemImgLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, narrowing the View return type
   * declared by the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView imgIv;

  private ItemImgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delIv,
      @NonNull ImageView imgIv) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_layout, parent, false);
    if (attachToParent) {
      // A true attach flag with a null parent reaches addView on null, so pass a parent whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView delIv = ViewBindings.findChildViewById(rootView, R.id.del_iv);
      if (delIv == null) {
        id = R.id.del_iv;
        break missingId;
      }
      ImageView imgIv = ViewBindings.findChildViewById(rootView, R.id.img_iv);
      if (imgIv == null) {
        id = R.id.img_iv;
        break missingId;
      }
      // The cast ties this binding to a layout whose root is a RelativeLayout; a different root
      // type throws ClassCastException even after both lookups have succeeded.
      return new ItemImgLayoutBinding((RelativeLayout) rootView, delIv, imgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
