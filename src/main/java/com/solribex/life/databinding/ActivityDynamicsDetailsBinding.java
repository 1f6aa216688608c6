/*
 * Inflates or wraps the dynamics-details layout and exposes each of its required child views as a
 * typed final field, so callers never look up ids themselves. Both inflate overloads create the
 * view tree and pass it to bind. bind looks up every id in turn, wraps the title_ll include in its
 * own TitleLayoutBinding, and constructs the instance only if all fourteen lookups succeed. A
 * missing view ends in a NullPointerException naming its resource id, so any instance that exists
 * holds non-null views.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDynamicsDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; the cast in bind fixes its type, so the
   * layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final EditText commentStrEt;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dynTitleTv;

  @NonNull
  public final FlowTagLayout flowImgTag;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * A nested binding rather than a view, because title_ll is an included title layout whose own
   * children TitleLayoutBinding resolves.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private ActivityDynamicsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView commentBtn,
      @NonNull RecyclerView commentList, @NonNull EditText commentStrEt,
      @NonNull TextView commentTv, @NonNull TextView contentTv, @NonNull TextView dynTitleTv,
      @NonNull FlowTagLayout flowImgTag, @NonNull LinearLayout likeLl, @NonNull TextView likeTv,
      @NonNull TextView nicknameTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView timeTv, @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.commentBtn = commentBtn;
    this.commentList = commentList;
    this.commentStrEt = commentStrEt;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.dynTitleTv = dynTitleTv;
    this.flowImgTag = flowImgTag;
    this.likeLl = likeLl;
    this.likeTv = likeTv;
    this.nicknameTv = nicknameTv;
    this.refreshLayout = refreshLayout;
    this.timeTv = timeTv;
    this.titleLl = titleLl;
  }

  /**
   * Returns the same LinearLayout that bind received; after inflate it is the freshly inflated
   * root, ready to hand to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container.
   */
  @NonNull
  public static ActivityDynamicsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, and attach stays false so
    // that inflate returns the inflated root instead of parent; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported, starting with avatar_iv.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dyn_title_tv;
      TextView dynTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dynTitleTv == null) {
        break missingId;
      }

      id = R.id.flow_img_tag;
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Fetched as a plain View, because the nested binding below needs only the include's root,
      // whatever its type.
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // Reached only after the null check, so TitleLayoutBinding.bind is never handed null.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout, for
      // example a view inflated from another layout.
      return new ActivityDynamicsDetailsBinding((LinearLayout) rootView, avatarIv, commentBtn,
          commentList, commentStrEt, commentTv, contentTv, dynTitleTv, flowImgTag, likeLl, likeTv,
          nicknameTv, refreshLayout, timeTv, binding_titleLl);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the package:type/name form, so a missing like_tv yields a message ending in id/like_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
