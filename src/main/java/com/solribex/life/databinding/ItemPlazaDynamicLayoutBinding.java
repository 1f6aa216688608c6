/*
 * Connects item_plaza_dynamic_layout to typed references for nine children, including a
 * CircleImageView from the circleimageview library and a FlowTagLayout from the XUI library. bind
 * checks the nine ids one after another and keeps the LinearLayout root privately. Any absent id
 * ends binding with a NullPointerException naming it. inflate only produces the tree and delegates
 * to bind, so every way of getting an instance passes the same checks.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPlazaDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FlowTagLayout flowImgTag;

  /**
   * A LinearLayout child distinct from rootView itself; bind locates it by like_ll among the
   * root's descendants.
   */
  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemPlazaDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView commentTv, @NonNull TextView contentTv,
      @NonNull FlowTagLayout flowImgTag, @NonNull LinearLayout likeLl, @NonNull TextView likeTv,
      @NonNull TextView nicknameTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.flowImgTag = flowImgTag;
    this.likeLl = likeLl;
    this.likeTv = likeTv;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlazaDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlazaDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root instead of the parent, so bind receives the
    // LinearLayout it casts.
    View root = inflater.inflate(R.layout.item_plaza_dynamic_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlazaDynamicLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById returns its result typed to the receiving variable. A view with this id
      // that is not a CircleImageView therefore throws ClassCastException here instead of yielding
      // null.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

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
      // The view with flow_img_tag must be a FlowTagLayout, not just any layout, for the same
      // reason.
      FlowTagLayout flowImgTag = ViewBindings.findChildViewById(rootView, id);
      if (flowImgTag == null) {
        break missingId;
      }

      id = R.id.like_ll;
      LinearLayout likeLl = ViewBindings.findChildViewById(rootView, id);
      if (likeLl == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemPlazaDynamicLayoutBinding((LinearLayout) rootView, avatarIv, commentTv,
          contentTv, flowImgTag, likeLl, likeTv, nicknameTv, timeTv, titleTv);
    }
    // id holds whichever of the nine ids failed, for example title_tv if only that one is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
