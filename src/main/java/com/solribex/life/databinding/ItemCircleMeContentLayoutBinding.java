/*
 * Holds the item_circle_me_content_layout tree and eight required children: seven TextView,
 * FlowTagLayout or LinearLayout references plus the year, month and time text views. inflate
 * produces the tree, and bind resolves each child by ID in a fixed order. It calls the private
 * constructor only when none is missing, so a built holder never has a null field. getRoot returns
 * the LinearLayout root that bind cast.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ItemCircleMeContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FlowTagLayout flowImgTag;

  @NonNull
  public final LinearLayout lookLl;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView yearTv;

  private ItemCircleMeContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTv, @NonNull TextView contentTv,
      @NonNull FlowTagLayout flowImgTag, @NonNull LinearLayout lookLl, @NonNull TextView lookTv,
      @NonNull TextView monthTv, @NonNull TextView timeTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.flowImgTag = flowImgTag;
    this.lookLl = lookLl;
    this.lookTv = lookTv;
    this.monthTv = monthTv;
    this.timeTv = timeTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root that bind needs. A given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_circle_me_content_layout, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMeContentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.flow_img_tag;
      // The generic lookup result is cast to FlowTagLayout on assignment, so a different view type
      // under this ID throws ClassCastException rather than the missing-view error.
      FlowTagLayout flowImgTag = ViewBindings.findChildViewById(rootView, id);
      if (flowImgTag == null) {
        break missingId;
      }

      id = R.id.look_ll;
      LinearLayout lookLl = ViewBindings.findChildViewById(rootView, id);
      if (lookLl == null) {
        break missingId;
      }

      id = R.id.look_tv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a LinearLayout for this
      // cast to pass.
      return new ItemCircleMeContentLayoutBinding((LinearLayout) rootView, commentTv, contentTv,
          flowImgTag, lookLl, lookTv, monthTv, timeTv, yearTv);
    }
    // id is the last ID assigned before the break. For example, if every child up to time_tv is
    // found but year_tv is null, the message names year_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
