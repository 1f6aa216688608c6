/*
 * Holds the item_circle_content_layout tree and eight required children, among them a
 * CircleImageView, a FlowTagLayout and a nested LinearLayout. inflate builds the tree and passes
 * its root to bind. bind looks up each child by ID and calls the private constructor only when all
 * eight are found; otherwise it throws. The holder's references are final, and getRoot returns the
 * same LinearLayout that bind cast.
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

public final class ItemCircleContentLayoutBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout lookLl;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView timeTv;

  private ItemCircleContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView commentTv, @NonNull TextView contentTv,
      @NonNull FlowTagLayout flowImgTag, @NonNull LinearLayout lookLl, @NonNull TextView lookTv,
      @NonNull TextView nicknameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.flowImgTag = flowImgTag;
    this.lookLl = lookLl;
    this.lookTv = lookTv;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root rather than the parent. When a parent
    // is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_circle_content_layout, parent, false);
    // A caller asking for attachment must pass a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleContentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar_iv;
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
      // The lookup result is assigned straight to FlowTagLayout. A view with this ID but an
      // unrelated type fails here with ClassCastException instead of the missing-view message.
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

      // Runs only once every lookup has returned a view. The cast needs rootView to be a
      // LinearLayout.
      return new ItemCircleContentLayoutBinding((LinearLayout) rootView, avatarIv, commentTv,
          contentTv, flowImgTag, lookLl, lookTv, nicknameTv, timeTv);
    }
    // id holds the last ID tried. For example, if avatar_iv and comment_tv are found but
    // content_tv is not, the message names content_tv in the form package:id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
