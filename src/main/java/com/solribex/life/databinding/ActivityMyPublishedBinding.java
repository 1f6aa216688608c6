/*
 * Binds the activity_my_published layout. bind finds a RecyclerView, a SmartRefreshLayout and the
 * title_ll include in that order, then builds the object through the private constructor. The
 * include is wrapped in its own TitleLayoutBinding. If any of the three lookups returns null, bind
 * throws with that view's resource name.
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

public final class ActivityMyPublishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dynamicList;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library. Its lookup uses the id refreshLayout
   * exactly as written, camel case included.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityMyPublishedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dynamicList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.dynamicList = dynamicList;
    this.refreshLayout = refreshLayout;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens through addView and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_published, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_list;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      // A view with this id but another type fails with ClassCastException on assignment, not with
      // the missing-view error.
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
      // Built only after the null check on title_ll, so TitleLayoutBinding.bind always receives a
      // found view.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      return new ActivityMyPublishedBinding((LinearLayout) rootView, dynamicList, refreshLayout,
          binding_titleLl);
    }
    // Only a break reaches this point, leaving id at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
