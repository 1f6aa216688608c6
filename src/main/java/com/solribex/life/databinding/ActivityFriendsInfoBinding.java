/*
 * Gives typed access to the views of R.layout.activity_friends_info so callers avoid repeated id
 * lookups. An instance comes from inflate, which builds the layout and passes its root to bind, or
 * from bind on an existing tree. bind resolves every required child by id, wraps the included
 * title layout in a TitleLayoutBinding, and hands all of it to the private constructor. If any id
 * is absent it throws instead of returning a partial object. All fields are final and set once, so
 * an instance reflects only the tree it was bound to.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFriendsInfoBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accostBtn;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final RecyclerView dynamicsList;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final FlowTagLayout flowTag;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView lvTag;

  @NonNull
  public final TextView realTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tagLl;

  /**
   * Not a view but the binding for the included title layout, so its children are reached through
   * TitleLayoutBinding.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final TextView vipTag;

  private ActivityFriendsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView accostBtn,
      @NonNull CircleImageView avatarIv, @NonNull RecyclerView dynamicsList,
      @NonNull LinearLayout fansLl, @NonNull TextView fansTv, @NonNull FlowTagLayout flowTag,
      @NonNull TextView followBtn, @NonNull LinearLayout followLl, @NonNull TextView followTv,
      @NonNull TextView lvTag, @NonNull TextView realTag, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout tagLl, @NonNull TitleLayoutBinding titleLl, @NonNull TextView vipTag) {
    this.rootView = rootView;
    this.accostBtn = accostBtn;
    this.avatarIv = avatarIv;
    this.dynamicsList = dynamicsList;
    this.fansLl = fansLl;
    this.fansTv = fansTv;
    this.flowTag = flowTag;
    this.followBtn = followBtn;
    this.followLl = followLl;
    this.followTv = followTv;
    this.lvTag = lvTag;
    this.realTag = realTag;
    this.refreshLayout = refreshLayout;
    this.tagLl = tagLl;
    this.titleLl = titleLl;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflate would then
    // return parent instead of the layout root. Parent is still used here to build the root's
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_friends_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Reaching the return means all fifteen lookups succeeded; any null breaks straight to the
    // throw below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.accost_btn;
      TextView accostBtn = ViewBindings.findChildViewById(rootView, id);
      if (accostBtn == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.dynamics_list;
      RecyclerView dynamicsList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsList == null) {
        break missingId;
      }

      id = R.id.fans_ll;
      LinearLayout fansLl = ViewBindings.findChildViewById(rootView, id);
      if (fansLl == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      FlowTagLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_ll;
      LinearLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.lv_tag;
      TextView lvTag = ViewBindings.findChildViewById(rootView, id);
      if (lvTag == null) {
        break missingId;
      }

      id = R.id.real_tag;
      TextView realTag = ViewBindings.findChildViewById(rootView, id);
      if (realTag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Found as a plain View because it is the root of the included title layout; it is wrapped
      // by TitleLayoutBinding.bind before the remaining lookups run.
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      id = R.id.vip_tag;
      TextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after every child was found.
      return new ActivityFriendsInfoBinding((LinearLayout) rootView, accostBtn, avatarIv,
          dynamicsList, fansLl, fansTv, flowTag, followBtn, followLl, followTv, lvTag, realTag,
          refreshLayout, tagLl, binding_titleLl, vipTag);
    }
    // Converts the failing integer id into a readable resource name. For example, a break at the
    // vip_tag check leaves id as R.id.vip_tag, so the message names vip_tag rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
