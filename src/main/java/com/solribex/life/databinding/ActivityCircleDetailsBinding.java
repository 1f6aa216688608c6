/*
 * Gives typed access to the views of the activity_circle_details layout: the author's avatar,
 * nickname and date, the content text, an image list, a comment list with its input box and send
 * button, a refresh container and the included title. The inflate methods build the layout and
 * pass its root to bind. bind looks up all ten IDs in a fixed order, stopping at the first one
 * absent. It then converts the title view into a TitleLayoutBinding and hands everything to the
 * private constructor. Instances therefore always carry non-null references for every field.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solribex.life.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityCircleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the xui library's RadiusImageView, so the layout must declare avatar_iv with that
   * class or a subclass for the field type to match.
   */
  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final RecyclerView commentList;

  /**
   * The only editable field in this binding.
   */
  @NonNull
  public final EditText commentStrEt;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final TextView nicknameTv;

  /**
   * A SmartRefreshLayout from the smartrefresh library; the layout must use that class for
   * refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutBinding titleLv;

  /**
   * Private, so bind is the only way to obtain an instance; parameters follow the same order as
   * the lookups in bind.
   */
  private ActivityCircleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView commentBtn,
      @NonNull RecyclerView commentList, @NonNull EditText commentStrEt,
      @NonNull TextView contentTv, @NonNull TextView dateTv, @NonNull RecyclerView imgList,
      @NonNull TextView nicknameTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayoutBinding titleLv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.commentBtn = commentBtn;
    this.commentList = commentList;
    this.commentStrEt = commentStrEt;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.imgList = imgList;
    this.nicknameTv = nicknameTv;
    this.refreshLayout = refreshLayout;
    this.titleLv = titleLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root, which bind requires, while
    // still letting parent supply layout parameters.
    View root = inflater.inflate(R.layout.activity_circle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in the order listed below, and only the first missing ID is ever reported.
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_str_et;
      EditText commentStrEt = ViewBindings.findChildViewById(rootView, id);
      if (commentStrEt == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The resource ID is refreshLayout in camel case, unlike the underscore IDs around it, and
      // the field keeps that same name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lv;
      View titleLv = ViewBindings.findChildViewById(rootView, id);
      if (titleLv == null) {
        break missingId;
      }
      // The nested binding is created only after every other view has been found, so a missing
      // title is still reported as a missing ID rather than failing inside
      // TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleLv = TitleLayoutBinding.bind(titleLv);

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityCircleDetailsBinding((LinearLayout) rootView, avatarIv, commentBtn,
          commentList, commentStrEt, contentTv, dateTv, imgList, nicknameTv, refreshLayout,
          binding_titleLv);
    }
    // For example, if both comment_list and img_list are absent, comment_list is checked first, so
    // the message ends in com.solribex.life:id/comment_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
