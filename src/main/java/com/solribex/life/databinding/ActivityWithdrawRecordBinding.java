/*
 * Gives typed access to the activity_withdraw_record layout: a RecyclerView, a SmartRefreshLayout
 * and an included title under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind resolves record_list, refreshLayout and title_ll in that order, wrapping the title in
 * a TitleLayoutBinding. It throws at the first ID not found.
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

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Declared as a SmartRefreshLayout, so the view under refreshLayout must be that type or a
   * subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding over the included title view.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, but the view is attached by hand, and only when parent
    // is non-null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means a break leaves it at the failed ID; for example, if
    // record_list exists but refreshLayout is missing, the message names refreshLayout.
    missingId: {
      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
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
      // Binding the title last means its own lookups run only after both the list and the refresh
      // layout are found.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      // The cast requires a LinearLayout root.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, recordList, refreshLayout,
          binding_titleLl);
    }
    // Only a break reaches this line. The missing ID is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
