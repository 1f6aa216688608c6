/*
 * Connects the item_order_layout resource to typed references for seven child views under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind looks each child up
 * in a fixed order and either builds the binding with all seven or throws with the name of the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * binding always reflects the tree it was built from.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tagTv;

  private ItemOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull ImageView goodsImg, @NonNull TextView goodsNameTv,
      @NonNull TextView orderNumberTv, @NonNull TextView priceTv, @NonNull TextView statusTv,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goodsImg = goodsImg;
    this.goodsNameTv = goodsNameTv;
    this.orderNumberTv = orderNumberTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.item_order_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Any break leaves this block with id set to the missing view's id and skips the constructor.
    // When several views are absent, only the earliest in this order is reported; for example,
    // missing both status_tv and tag_tv reports status_tv.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the root's descendants and returns null when none has this id,
      // which is the case the check below handles.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemOrderLayoutBinding((LinearLayout) rootView, emptyView, goodsImg, goodsNameTv,
          orderNumberTv, priceTv, statusTv, tagTv);
    }
    // Looks up the name for the last id assigned, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
