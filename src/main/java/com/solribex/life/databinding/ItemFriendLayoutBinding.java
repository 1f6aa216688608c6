/*
 * Wraps item_friend_layout: a LinearLayout root holding a CircleImageView avatarIv from the
 * hdodenhof library, the TextViews chatBtn, nicknameTv and qmTv, and a plain View emptyView.
 * Either inflate path hands the root to bind. bind finds the five children in order and builds the
 * binding only if none is missing.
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

public final class ItemFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView chatBtn;

  /**
   * A plain View type means any widget with the empty_view id passes the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView qmTv;

  private ItemFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView chatBtn, @NonNull View emptyView,
      @NonNull TextView nicknameTv, @NonNull TextView qmTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.chatBtn = chatBtn;
    this.emptyView = emptyView;
    this.nicknameTv = nicknameTv;
    this.qmTv = qmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The avatar_iv view must be a CircleImageView or a subclass; otherwise the generic lookup
      // throws ClassCastException on assignment instead of reporting a missing view.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, R.id.avatar_iv);
      if (avatarIv == null) {
        id = R.id.avatar_iv;
        break missingId;
      }
      TextView chatBtn = ViewBindings.findChildViewById(rootView, R.id.chat_btn);
      if (chatBtn == null) {
        id = R.id.chat_btn;
        break missingId;
      }
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, R.id.nickname_tv);
      if (nicknameTv == null) {
        id = R.id.nickname_tv;
        break missingId;
      }
      TextView qmTv = ViewBindings.findChildViewById(rootView, R.id.qm_tv);
      if (qmTv == null) {
        id = R.id.qm_tv;
        break missingId;
      }
      return new ItemFriendLayoutBinding((LinearLayout) rootView, avatarIv, chatBtn, emptyView,
          nicknameTv, qmTv);
    }
    // getResourceName yields the qualified package:type/entry form, which makes the failing id
    // readable in the exception. This line runs only after a break out of the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
