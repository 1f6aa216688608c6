/*
 * Gives typed access to the views of the activity_confirm_order layout: address display and change
 * controls, a goods RecyclerView, the delivery and pickup options, a pay button and total, and the
 * included title. The inflate methods build the layout and call bind on its root. bind looks up
 * fourteen IDs in a fixed order, converts the title view into a TitleLayoutBinding as soon as it
 * is found, then checks total_pay, and passes everything to the private constructor. The title
 * binding is created before the last lookup, so a missing total_pay is still reported after the
 * nested binding has already been built.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCityView;

  /**
   * addressInfoView and addressLayout are both LinearLayouts with separate IDs, so each one can be
   * shown, hidden or filled on its own.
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
  public final RecyclerView confirmGoodsList;

  @NonNull
  public final TextView distributionBtn;

  @NonNull
  public final TextView jfYeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView pickUpStoreBtn;

  /**
   * A nested binding, so the title's child views are reached through this object and not through
   * the root.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalPay;

  /**
   * Private constructor; its parameter order follows bind's lookup order, with the title binding
   * second to last and totalPay last.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCityView, @NonNull LinearLayout addressInfoView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTv,
      @NonNull TextView changAddress, @NonNull RecyclerView confirmGoodsList,
      @NonNull TextView distributionBtn, @NonNull TextView jfYeTv, @NonNull TextView nameTv,
      @NonNull TextView payBtn, @NonNull TextView phoneTv, @NonNull TextView pickUpStoreBtn,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView totalPay) {
    this.rootView = rootView;
    this.addCityView = addCityView;
    this.addressInfoView = addressInfoView;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.changAddress = changAddress;
    this.confirmGoodsList = confirmGoodsList;
    this.distributionBtn = distributionBtn;
    this.jfYeTv = jfYeTv;
    this.nameTv = nameTv;
    this.payBtn = payBtn;
    this.phoneTv = phoneTv;
    this.pickUpStoreBtn = pickUpStoreBtn;
    this.titleLayout = titleLayout;
    this.totalPay = totalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, which is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // If several views are missing, only the first one in this sequence is reported, because the
    // block exits on the first null.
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

      id = R.id.confirm_goods_list;
      RecyclerView confirmGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (confirmGoodsList == null) {
        break missingId;
      }

      id = R.id.distribution_btn;
      TextView distributionBtn = ViewBindings.findChildViewById(rootView, id);
      if (distributionBtn == null) {
        break missingId;
      }

      id = R.id.jf_ye_tv;
      TextView jfYeTv = ViewBindings.findChildViewById(rootView, id);
      if (jfYeTv == null) {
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

      // The resource ID mixes camel case and an underscore (pickUpStore_btn); the field name
      // pickUpStoreBtn is derived from it.
      id = R.id.pickUpStore_btn;
      TextView pickUpStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickUpStoreBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built here, before total_pay is checked; if total_pay then turns out to be missing, this
      // title binding is discarded when the exception below is thrown.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_pay;
      TextView totalPay = ViewBindings.findChildViewById(rootView, id);
      if (totalPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // fourteen lookups have passed.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, addCityView, addressInfoView,
          addressLayout, addressTv, changAddress, confirmGoodsList, distributionBtn, jfYeTv,
          nameTv, payBtn, phoneTv, pickUpStoreBtn, binding_titleLayout, totalPay);
    }
    // For example, with jf_ye_tv and total_pay both absent, the lookup stops at jf_ye_tv, so the
    // message ends in com.solribex.life:id/jf_ye_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
