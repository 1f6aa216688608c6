/*
 * Binds the follow-list screen layout: a RecyclerView, the SmartRefreshLayout around it, and the
 * included title bar. inflate creates the tree and passes it to bind, which resolves the three ids
 * in order and builds the instance only if all are present. A missing view stops binding with a
 * NullPointerException carrying that view's resource name.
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

public final class ActivityFollowListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included title layout rather than a raw view.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView followList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.followList = followList;
    this.refreshLayout = refreshLayout;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns this layout's root; it is added to parent only on
    // request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order follow_list, refreshLayout, title_ll; the first absent one is reported.
    missingId: {
      id = R.id.follow_list;
      RecyclerView followList = ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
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
      // Runs only after the null check above, so the nested bind never sees null.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityFollowListBinding((LinearLayout) rootView, followList, refreshLayout,
          binding_titleLl);
    }
    // getResourceName resolves the id left by the failed lookup to package:id/name form, e.g.
    // ending in id/follow_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
