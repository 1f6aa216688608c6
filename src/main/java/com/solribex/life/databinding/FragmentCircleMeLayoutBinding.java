/*
 * Binds fragment_circle_me_layout, a LinearLayout root with eight children referenced by ID: a
 * CircleImageView avatar, a RecyclerView and SmartRefreshLayout for the content list, TextViews
 * for count, nickname, login and publish, and a LinearLayout infoLl. The inflate overloads produce
 * the tree and go through bind, which resolves the eight IDs in a fixed order and builds the
 * binding only when all are present. All fields are public final and assigned once in the private
 * constructor, so a binding keeps pointing at the tree it was made from.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solribex.life.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCircleMeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView is found by the same ID lookup as the framework views; the lookup result is
   * cast to it on assignment in bind.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView goLoginTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCircleMeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull RecyclerView contentList,
      @NonNull TextView countTv, @NonNull TextView goLoginTv, @NonNull LinearLayout infoLl,
      @NonNull TextView nicknameTv, @NonNull TextView publishBtn,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentList = contentList;
    this.countTv = countTv;
    this.goLoginTv = goLoginTv;
    this.infoLl = infoLl;
    this.nicknameTv = nicknameTv;
    this.publishBtn = publishBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the inflater itself never attaches the
    // root.
    View root = inflater.inflate(R.layout.fragment_circle_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleMeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // Eight lookups run in this order: avatar_iv, content_list, count_tv, go_login_tv, info_ll,
      // nickname_tv, publish_btn, refreshLayout; if info_ll and publish_btn are both missing,
      // info_ll is the one reported.
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.go_login_tv;
      TextView goLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (goLoginTv == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the eight children then go to
      // the constructor in declaration order.
      return new FragmentCircleMeLayoutBinding((LinearLayout) rootView, avatarIv, contentList,
          countTv, goLoginTv, infoLl, nicknameTv, publishBtn, refreshLayout);
    }
    // id still holds the failed lookup's ID, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
