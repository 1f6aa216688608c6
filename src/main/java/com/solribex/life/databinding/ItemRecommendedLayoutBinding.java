/*
 * Connects item_recommended_layout to typed references for three children under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind requires exchange_tv, goods_img
 * and price_tv in that order and throws naming the first one missing. Only a fully bound instance
 * is ever constructed.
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

public final class ItemRecommendedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView priceTv;

  private ItemRecommendedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exchangeTv, @NonNull ImageView goodsImg, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.exchangeTv = exchangeTv;
    this.goodsImg = goodsImg;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the RelativeLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_recommended_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.exchange_tv;
      TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTv == null) {
        // Leaving here skips the other two lookups, and id still holds exchange_tv's id.
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemRecommendedLayoutBinding((RelativeLayout) rootView, exchangeTv, goodsImg,
          priceTv);
    }
    // Resolves id to its resource name for the message, so a missing goods_img is reported by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
