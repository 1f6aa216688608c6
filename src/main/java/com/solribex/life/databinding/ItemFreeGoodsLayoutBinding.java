/*
 * Binds the item_free_goods_layout tree: a LinearLayout root with a cover ImageView, a plain View
 * named emptyView, and TextViews for exchange_btn and goods_name_tv. Callers either inflate
 * (optionally into a parent) or bind an existing root. Both paths end in bind, which looks the
 * four children up in a fixed order and constructs the binding only when all are present.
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

public final class ItemFreeGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  /**
   * Typed as plain View, so whatever widget carries the empty_view id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView goodsNameTv;

  private ItemFreeGoodsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImg,
      @NonNull View emptyView, @NonNull TextView exchangeBtn, @NonNull TextView goodsNameTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.emptyView = emptyView;
    this.exchangeBtn = exchangeBtn;
    this.goodsNameTv = goodsNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_goods_layout, parent, false);
    // Attaching happens after inflation rather than inside the inflater, so bind gets the item
    // root and not the parent; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeGoodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in declaration order and stop at the first miss, so if cover_img and
      // goods_name_tv are both absent, the exception names only cover_img.
      ImageView coverImg = ViewBindings.findChildViewById(rootView, R.id.cover_img);
      if (coverImg == null) {
        id = R.id.cover_img;
        break missingId;
      }
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, R.id.exchange_btn);
      if (exchangeBtn == null) {
        id = R.id.exchange_btn;
        break missingId;
      }
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, R.id.goods_name_tv);
      if (goodsNameTv == null) {
        id = R.id.goods_name_tv;
        break missingId;
      }
      return new ItemFreeGoodsLayoutBinding((LinearLayout) rootView, coverImg, emptyView,
          exchangeBtn, goodsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
