/*
 * Gives typed access to the three children of R.layout.activity_gold_details: the details list,
 * the refresh layout and the included title layout. inflate builds the layout and forwards its
 * root to bind. bind looks up each child by id in turn, wraps the title in its own
 * TitleLayoutBinding, and throws if any child is absent, so a returned instance always has every
 * field set.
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

public final class ActivityGoldDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityGoldDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailsList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.refreshLayout = refreshLayout;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent; parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_gold_details, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always names the lookup currently being tried, so a break leaves the missing one in id
    // for the message below.
    missingId: {
      id = R.id.details_list;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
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
      // The title is bound as a nested binding, so titleLl exposes TitleLayoutBinding rather than
      // a raw view.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityGoldDetailsBinding((LinearLayout) rootView, detailsList, refreshLayout,
          binding_titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
