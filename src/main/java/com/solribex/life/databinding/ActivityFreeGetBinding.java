/*
 * Binds the free-get screen layout: a prize RecyclerView, its SmartRefreshLayout, and the included
 * title bar. inflate creates the tree and hands it to bind, which looks up the three ids in order
 * and builds the instance only when all are present. If any view is absent, binding stops with a
 * NullPointerException naming that view's resource id.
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

public final class ActivityFreeGetBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a TitleLayoutBinding for the included title layout instead of its raw root view.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityFreeGetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView prizeList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.prizeList = prizeList;
    this.refreshLayout = refreshLayout;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns this layout's root; it is added to parent only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_free_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeGetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of checks is prize_list, refreshLayout, title_ll; the first missing one is named.
    missingId: {
      id = R.id.prize_list;
      RecyclerView prizeList = ViewBindings.findChildViewById(rootView, id);
      if (prizeList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // Runs only after title_ll is found, so the nested bind never receives null.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityFreeGetBinding((LinearLayout) rootView, prizeList, refreshLayout,
          binding_titleLl);
    }
    // Converts the id of the failed lookup to its package:id/name form, e.g. ending in
    // id/prize_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
