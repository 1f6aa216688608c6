/*
 * Gives the profile screen typed handles to its header and action rows after one inflation. bind
 * checks eleven children in alphabetical order of their IDs and stops at the first absent one, so
 * a holder is built only once every field can be filled. The three action rows use the custom
 * ItemButton type.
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
import com.solribex.life.mvvm.view.weight.ItemButton;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds fragment_im_me_layout: the user's header (avatar, name, tags, fans and follows) and the
 * gold, publish and service rows. Every child is required.
 */
public final class FragmentImMeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final FlowTagLayout flowTag;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final TextView followTv;

  /**
   * Despite the Tv suffix, this field and publishTv and serviceTv are ItemButton instances, not
   * TextViews.
   */
  @NonNull
  public final ItemButton goldTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ItemButton publishTv;

  /**
   * realTag is a plain TextView, separate from the FlowTagLayout held in flowTag.
   */
  @NonNull
  public final TextView realTag;

  @NonNull
  public final ItemButton serviceTv;

  /**
   * Takes twelve references in the same order as the field declarations. It is private, so only
   * bind calls it, after its checks.
   */
  private FragmentImMeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout fansLl, @NonNull TextView fansTv,
      @NonNull FlowTagLayout flowTag, @NonNull LinearLayout followLl, @NonNull TextView followTv,
      @NonNull ItemButton goldTv, @NonNull TextView nicknameTv, @NonNull ItemButton publishTv,
      @NonNull TextView realTag, @NonNull ItemButton serviceTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.fansLl = fansLl;
    this.fansTv = fansTv;
    this.flowTag = flowTag;
    this.followLl = followLl;
    this.followTv = followTv;
    this.goldTv = goldTv;
    this.nicknameTv = nicknameTv;
    this.publishTv = publishTv;
    this.realTag = realTag;
    this.serviceTv = serviceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent's layout params apply. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fragment_im_me_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true and only after inflation, so the root is added
      // exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImMeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // A view with this ID but a different class passes the null check and then fails with
      // ClassCastException at this assignment, because findChildViewById returns a generic type.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      id = R.id.gold_tv;
      ItemButton goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      ItemButton publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.real_tag;
      TextView realTag = ViewBindings.findChildViewById(rootView, id);
      if (realTag == null) {
        break missingId;
      }

      id = R.id.service_tv;
      ItemButton serviceTv = ViewBindings.findChildViewById(rootView, id);
      // service_tv is checked last, so its absence is reported only when all ten earlier children
      // exist.
      if (serviceTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two same-typed views such
      // as fansTv and followTv would compile but bind the wrong views.
      return new FragmentImMeLayoutBinding((LinearLayout) rootView, avatarIv, fansLl, fansTv,
          flowTag, followLl, followTv, goldTv, nicknameTv, publishTv, realTag, serviceTv);
    }
    // For example, if flow_tag is absent, the lookups stop after fans_tv and the message names
    // flow_tag, even if later IDs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
