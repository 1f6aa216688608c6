/*
 * Gives an order list page typed handles to its FrameLayout root, the list and refresh container,
 * and the empty-state block with its tip text. bind finds the four children in the order
 * no_data_ll, order_list, refreshLayout, tips_str. It stops at the first absent one and throws
 * with its name, so a returned holder has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solribex.life.R;

/**
 * Binds fragment_mall_order_list: the order list inside its refresh layout and the empty-state
 * block over it, all required under a FrameLayout root.
 */
public final class FragmentMallOrderListBinding implements ViewBinding {
  /**
   * getRoot() returns this FrameLayout, so code that expects a LinearLayout root, as in the other
   * list bindings, does not apply here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holder sets no visibility; noDataLl keeps whatever the XML gives it until other code
   * changes it.
   */
  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipsStr;

  /**
   * Private, so only bind creates holders, after its four null checks.
   */
  private FragmentMallOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noDataLl, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tipsStr) {
    this.rootView = rootView;
    this.noDataLl = noDataLl;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.tipsStr = tipsStr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent's layout params apply. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fragment_mall_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // no_data_ll is checked first, so a layout lacking both it and order_list reports
      // no_data_ll.
      id = R.id.no_data_ll;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tips_str;
      TextView tipsStr = ViewBindings.findChildViewById(rootView, id);
      if (tipsStr == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, after all four
      // lookups pass.
      return new FragmentMallOrderListBinding((FrameLayout) rootView, noDataLl, orderList,
          refreshLayout, tipsStr);
    }
    // For example, with tips_str absent, three lookups succeed, id holds R.id.tips_str, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
