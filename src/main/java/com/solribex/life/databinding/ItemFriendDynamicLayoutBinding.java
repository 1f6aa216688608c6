/*
 * Gives typed access to the item_friend_dynamic_layout tree: ten children under a LinearLayout
 * root. They are seven TextViews, the ImageView delDyn, the nested LinearLayout likeLl and a
 * FlowTagLayout from the XUI widget library. Both inflate overloads converge in bind, which
 * resolves all ten ids in a fixed sequence before calling the private constructor. A single
 * missing id aborts the whole binding.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ItemFriendDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView delDyn;

  /**
   * Declared as the XUI FlowTagLayout, so the flow_img_tag view in the layout must be that class
   * or a subclass; otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FlowTagLayout flowImgTag;

  /**
   * A LinearLayout inside the root, distinct from rootView. likeTv is looked up from the root, not
   * from this view, so binding succeeds wherever it sits in the tree.
   */
  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so instances come only from bind, which has checked every argument for null; the
   * public fields are therefore non-null for the binding's lifetime.
   */
  private ItemFriendDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTv, @NonNull TextView contentTv, @NonNull ImageView delDyn,
      @NonNull FlowTagLayout flowImgTag, @NonNull LinearLayout likeLl, @NonNull TextView likeTv,
      @NonNull TextView monthTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.delDyn = delDyn;
    this.flowImgTag = flowImgTag;
    this.likeLl = likeLl;
    this.likeTv = likeTv;
    this.monthTv = monthTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when asked, which keeps bind working
    // on the item root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_friend_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendDynamicLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      TextView commentTv = ViewBindings.findChildViewById(rootView, R.id.comment_tv);
      if (commentTv == null) {
        id = R.id.comment_tv;
        break missingId;
      }
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        id = R.id.content_tv;
        break missingId;
      }
      ImageView delDyn = ViewBindings.findChildViewById(rootView, R.id.del_dyn);
      if (delDyn == null) {
        id = R.id.del_dyn;
        break missingId;
      }
      // The generic lookup returns the declared type through an unchecked cast. A view with this
      // id but of another class therefore throws ClassCastException at this assignment, not the
      // missing-view error below.
      FlowTagLayout flowImgTag = ViewBindings.findChildViewById(rootView, R.id.flow_img_tag);
      if (flowImgTag == null) {
        id = R.id.flow_img_tag;
        break missingId;
      }
      LinearLayout likeLl = ViewBindings.findChildViewById(rootView, R.id.like_ll);
      if (likeLl == null) {
        id = R.id.like_ll;
        break missingId;
      }
      TextView likeTv = ViewBindings.findChildViewById(rootView, R.id.like_tv);
      if (likeTv == null) {
        id = R.id.like_tv;
        break missingId;
      }
      TextView monthTv = ViewBindings.findChildViewById(rootView, R.id.month_tv);
      if (monthTv == null) {
        id = R.id.month_tv;
        break missingId;
      }
      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }
      TextView yearTv = ViewBindings.findChildViewById(rootView, R.id.year_tv);
      if (yearTv == null) {
        id = R.id.year_tv;
        break missingId;
      }
      // Reached only when all ten lookups succeeded. The argument order must match the
      // constructor's parameter order, because seven arguments share the TextView type and a swap
      // would still compile.
      return new ItemFriendDynamicLayoutBinding((LinearLayout) rootView, commentTv, contentTv,
          delDyn, flowImgTag, likeLl, likeTv, monthTv, timeTv, titleTv, yearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
