/*
 * Binds item_mall_goods_layout: a LinearLayout root holding an ImageView coverImg, a plain View
 * emptyView and three TextViews, exchangeBtn, goodsNameTv and priceTv. It uses the same four ids
 * as ItemFreeGoodsLayoutBinding, plus price_tv. inflate hands the new tree to bind, which checks
 * the five ids in sequence and builds the binding only when all of them exist.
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

public final class ItemMallGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final View emptyView;

  /**
   * Typed as TextView, so the exchange_btn view may be any TextView subclass, such as a Button.
   */
  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView priceTv;

  private ItemMallGoodsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImg,
      @NonNull View emptyView, @NonNull TextView exchangeBtn, @NonNull TextView goodsNameTv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.emptyView = emptyView;
    this.exchangeBtn = exchangeBtn;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so bind sees the item
    // root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_mall_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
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
      // Checked last: a layout with the first four ids but no price_tv passes every earlier check
      // and then fails here, with the message naming price_tv.
      TextView priceTv = ViewBindings.findChildViewById(rootView, R.id.price_tv);
      if (priceTv == null) {
        id = R.id.price_tv;
        break missingId;
      }
      // Three arguments share the TextView type, so their order must match the constructor's
      // parameters; a swap would compile and bind the wrong widgets.
      return new ItemMallGoodsLayoutBinding((LinearLayout) rootView, coverImg, emptyView,
          exchangeBtn, goodsNameTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
