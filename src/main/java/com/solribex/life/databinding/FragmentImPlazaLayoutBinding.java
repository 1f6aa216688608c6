/*
 * Binds one inflated plaza layout to a holder with its list and refresh container. Either inflate
 * overload ends in bind, which returns a holder only when both children exist and otherwise throws
 * with the first absent ID's resource name.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solribex.life.R;

/**
 * Binds fragment_im_plaza_layout: the plaza list inside its refresh layout, both required under a
 * LinearLayout root.
 */
public final class FragmentImPlazaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dynamicsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so every holder has passed bind's null checks before its fields are set.
   */
  private FragmentImPlazaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dynamicsList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dynamicsList = dynamicsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; adding getRoot() to a parent is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImPlazaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent's layout params apply. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fragment_im_plaza_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; this is the only place the nullable parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImPlazaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // dynamics_list is checked first, so with both children absent the message names
      // dynamics_list.
      id = R.id.dynamics_list;
      RecyclerView dynamicsList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails here with
      // ClassCastException.
      return new FragmentImPlazaLayoutBinding((LinearLayout) rootView, dynamicsList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
