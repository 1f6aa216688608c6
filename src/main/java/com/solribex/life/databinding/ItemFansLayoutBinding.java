/*
 * Holds the item_fans_layout tree, a LinearLayout root with five required children: a
 * CircleImageView, a plain View and three TextViews. inflate creates the tree and passes the root
 * to bind. bind looks up each child by ID and builds the holder only when all five are found,
 * throwing on the first absence.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView qmTv;

  private ItemFansLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarIv,
      @NonNull View emptyView, @NonNull TextView followBtn, @NonNull TextView nicknameTv,
      @NonNull TextView qmTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.emptyView = emptyView;
    this.followBtn = followBtn;
    this.nicknameTv = nicknameTv;
    this.qmTv = qmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root that bind needs. A supplied parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_fans_layout, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View, so any view type with this ID satisfies the check.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.qm_tv;
      TextView qmTv = ViewBindings.findChildViewById(rootView, id);
      if (qmTv == null) {
        break missingId;
      }

      // Reached only once all five views exist. The cast needs the root to be a LinearLayout.
      return new ItemFansLayoutBinding((LinearLayout) rootView, avatarIv, emptyView, followBtn,
          nicknameTv, qmTv);
    }
    // id still holds the failing ID. For example, if avatar_iv, empty_view and follow_btn are
    // found but nickname_tv is not, the message names nickname_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
