/*
 * Binds the activity_order_info layout, the largest set of fields in this group. The inflate
 * overloads inflate the layout and call bind. bind looks up sixteen ids in the order of their
 * names and wraps the title_layout include in a TitleLayoutBinding part way through. It then
 * passes the results to the private constructor. Each reference is stored in a final field and
 * exposed directly. The root LinearLayout comes back through getRoot. The first id whose lookup
 * returns null ends bind with a NullPointerException naming it.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final TextView dateTv3;

  @NonNull
  public final RelativeLayout fhDateLayout;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView kdNumberTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout pickUpStoreLayout;

  @NonNull
  public final TextView statusTv;

  /**
   * A nested binding rather than a view. The include here uses the id title_layout, not the
   * title_ll id used by the other bindings in this package.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RelativeLayout wcDateLayout;

  /**
   * Parameters follow the same name order that bind uses for its lookups. Several are same-typed
   * TextViews, such as the three date fields, so swapping two arguments would still compile but
   * would mix up the fields.
   */
  private ActivityOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTv, @NonNull TextView codeTv,
      @NonNull TextView dateTv, @NonNull TextView dateTv2, @NonNull TextView dateTv3,
      @NonNull RelativeLayout fhDateLayout, @NonNull RecyclerView goodsList,
      @NonNull TextView kdNumberTv, @NonNull TextView nameTv, @NonNull TextView orderNumberTv,
      @NonNull TextView phoneTv, @NonNull LinearLayout pickUpStoreLayout,
      @NonNull TextView statusTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull RelativeLayout wcDateLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.codeTv = codeTv;
    this.dateTv = dateTv;
    this.dateTv2 = dateTv2;
    this.dateTv3 = dateTv3;
    this.fhDateLayout = fhDateLayout;
    this.goodsList = goodsList;
    this.kdNumberTv = kdNumberTv;
    this.nameTv = nameTv;
    this.orderNumberTv = orderNumberTv;
    this.phoneTv = phoneTv;
    this.pickUpStoreLayout = pickUpStoreLayout;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
    this.wcDateLayout = wcDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root is returned. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in name order, and the first one that returns null breaks out. If both code_tv
    // and phone_tv were absent, only code_tv would be reported.
    missingId: {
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

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.date_tv3;
      TextView dateTv3 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv3 == null) {
        break missingId;
      }

      id = R.id.fh_date_layout;
      RelativeLayout fhDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fhDateLayout == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.kd_number_tv;
      TextView kdNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (kdNumberTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.pick_up_store_layout;
      LinearLayout pickUpStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpStoreLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title binding is created before wc_date_layout is looked up. If that final lookup
      // fails, the TitleLayoutBinding just built is discarded and the exception names
      // wc_date_layout.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.wc_date_layout;
      RelativeLayout wcDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (wcDateLayout == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every lookup has passed, so
      // a layout with another root type fails with ClassCastException.
      return new ActivityOrderInfoBinding((LinearLayout) rootView, addressLayout, addressTv, codeTv,
          dateTv, dateTv2, dateTv3, fhDateLayout, goodsList, kdNumberTv, nameTv, orderNumberTv,
          phoneTv, pickUpStoreLayout, statusTv, binding_titleLayout, wcDateLayout);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports the
    // missing view's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
