/*
 * Gives typed access to the views of R.layout.activity_goods_info: an ad container, an exchange
 * button, an image banner, name and price text, and the included title layout. inflate creates the
 * tree and delegates to bind. bind checks the six ids in a fixed order, nests the title under a
 * TitleLayoutBinding, and throws on the first id it cannot find. The fields are final, so one
 * instance stays tied to the tree it was bound to.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.youth.banner.Banner;

public final class ActivityGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final Banner goodsImgBanner;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds the nested binding for the include with id title_layout, not the included view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView exchangeBtn, @NonNull Banner goodsImgBanner, @NonNull TextView goodsName,
      @NonNull TextView priceTv, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.exchangeBtn = exchangeBtn;
    this.goodsImgBanner = goodsImgBanner;
    this.goodsName = goodsName;
    this.priceTv = priceTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root that bind expects, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    // Callers passing true must supply a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // six views reaches the return.
    missingId: {
      // Setting id before each lookup keeps the id that failed available after a break.
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.goods_img_banner;
      Banner goodsImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgBanner == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Unlike the other children, this one is re-bound as its own binding before construction.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGoodsInfoBinding((LinearLayout) rootView, adView, exchangeBtn,
          goodsImgBanner, goodsName, priceTv, binding_titleLayout);
    }
    // For example, if price_tv is missing, the loop breaks with id equal to R.id.price_tv, and the
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
