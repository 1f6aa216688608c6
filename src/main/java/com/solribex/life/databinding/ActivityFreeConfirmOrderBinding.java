/*
 * Binds the confirm-order layout for a free item, exposing the address block, item cover, name and
 * count, delivery and pay buttons, total, and the included title bar as typed fields. inflate
 * builds the tree and calls bind, which looks up all fourteen ids in a fixed order and builds a
 * nested TitleLayoutBinding for the title include partway through. The binding is constructed only
 * when every lookup succeeds; the first missing view raises a NullPointerException naming its id.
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

public final class ActivityFreeConfirmOrderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCityView;

  /**
   * addressInfoView and addressLayout are both required LinearLayouts; bind fails if either is
   * absent, whatever the screen later shows or hides.
   */
  @NonNull
  public final LinearLayout addressInfoView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView changAddress;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView distributionBtn;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView phoneTv;

  /**
   * A nested binding over the included title layout; the title's own views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalPay;

  /**
   * Private, so only bind creates instances, after confirming each view exists.
   */
  private ActivityFreeConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCityView, @NonNull LinearLayout addressInfoView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTv,
      @NonNull TextView changAddress, @NonNull TextView countTv, @NonNull ImageView coverImg,
      @NonNull TextView distributionBtn, @NonNull TextView goodsName, @NonNull TextView nameTv,
      @NonNull TextView payBtn, @NonNull TextView phoneTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView totalPay) {
    this.rootView = rootView;
    this.addCityView = addCityView;
    this.addressInfoView = addressInfoView;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.changAddress = changAddress;
    this.countTv = countTv;
    this.coverImg = coverImg;
    this.distributionBtn = distributionBtn;
    this.goodsName = goodsName;
    this.nameTv = nameTv;
    this.payBtn = payBtn;
    this.phoneTv = phoneTv;
    this.titleLayout = titleLayout;
    this.totalPay = totalPay;
  }

  /**
   * Returns the bound LinearLayout, which after inflate is the newly created root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root rather than parent;
    // attaching afterwards needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from add_city_view to total_pay, so with several views absent only the earliest
    // in this order appears in the exception.
    missingId: {
      id = R.id.add_city_view;
      TextView addCityView = ViewBindings.findChildViewById(rootView, id);
      if (addCityView == null) {
        break missingId;
      }

      id = R.id.address_info_view;
      LinearLayout addressInfoView = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoView == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.chang_address;
      TextView changAddress = ViewBindings.findChildViewById(rootView, id);
      if (changAddress == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.distribution_btn;
      TextView distributionBtn = ViewBindings.findChildViewById(rootView, id);
      if (distributionBtn == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built here, before total_pay is checked, so it runs even in a tree
      // that later fails on a missing total_pay.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_pay;
      TextView totalPay = ViewBindings.findChildViewById(rootView, id);
      if (totalPay == null) {
        break missingId;
      }

      // All fourteen views were found by this point; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityFreeConfirmOrderBinding((LinearLayout) rootView, addCityView,
          addressInfoView, addressLayout, addressTv, changAddress, countTv, coverImg,
          distributionBtn, goodsName, nameTv, payBtn, phoneTv, binding_titleLayout, totalPay);
    }
    // id holds the failed lookup, and getResourceName gives package:id/name, so a missing pay
    // button yields a message ending in id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
