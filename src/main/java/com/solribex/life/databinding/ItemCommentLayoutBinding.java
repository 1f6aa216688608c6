/*
 * Holds the item_comment_layout tree, a RelativeLayout root with five required children: a
 * RadiusImageView, three TextViews and an ImageView. inflate creates the tree and passes its root
 * to bind. bind checks each child by ID and builds the holder only when all five exist, throwing
 * otherwise. The fields are final, so the holder keeps the same views for its whole life.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView delComment;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView timeTv;

  private ItemCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView contentTv,
      @NonNull ImageView delComment, @NonNull TextView nicknameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.delComment = delComment;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root that bind needs. A supplied parent
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.item_comment_layout, parent, false);
    // Callers requesting attachment must supply a non-null parent, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.del_comment;
      ImageView delComment = ViewBindings.findChildViewById(rootView, id);
      if (delComment == null) {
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

      // Runs only after all five lookups succeed. The root must be a RelativeLayout for the cast
      // to pass.
      return new ItemCommentLayoutBinding((RelativeLayout) rootView, avatarIv, contentTv, delComment,
          nicknameTv, timeTv);
    }
    // id keeps the ID that failed. For example, if avatar_iv and content_tv are found but
    // del_comment is null, the message names del_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
