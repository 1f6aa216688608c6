/*
 * Gives typed access to the views of the activity_make_gold layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up sixteen child ids in a fixed
 * order and wraps the title_ll include in its own TitleLayoutBinding. It then passes everything to
 * the private constructor, which stores each reference in a final field, so the references never
 * change for the life of the object. getRoot hands back the root LinearLayout that all these views
 * live under.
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

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * non-null once construction succeeds.
 */
public final class ActivityMakeGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adVideoTv;

  @NonNull
  public final TextView browseTv;

  /**
   * Typed as plain View, unlike the surrounding TextView fields, so any widget type carrying the
   * dash_line id can be bound here.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView dynamicAdTv;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final TextView goodsAdTv;

  @NonNull
  public final TextView inviteBtn1;

  @NonNull
  public final TextView perfectAdTv;

  @NonNull
  public final TextView perfectBtn;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsTv2;

  @NonNull
  public final TextView tipsTv3;

  @NonNull
  public final TextView tipsTv4;

  /**
   * This is a nested binding rather than a view. bind wraps the view found under title_ll with
   * TitleLayoutBinding.bind, so the views inside the title are reached through this field.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityMakeGoldBinding(@NonNull LinearLayout rootView, @NonNull TextView adVideoTv,
      @NonNull TextView browseTv, @NonNull View dashLine, @NonNull TextView dynamicAdTv,
      @NonNull TextView getBtn, @NonNull TextView goodsAdTv, @NonNull TextView inviteBtn1,
      @NonNull TextView perfectAdTv, @NonNull TextView perfectBtn, @NonNull TextView publishBtn,
      @NonNull TextView signBtn, @NonNull TextView tipsTv, @NonNull TextView tipsTv2,
      @NonNull TextView tipsTv3, @NonNull TextView tipsTv4, @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.adVideoTv = adVideoTv;
    this.browseTv = browseTv;
    this.dashLine = dashLine;
    this.dynamicAdTv = dynamicAdTv;
    this.getBtn = getBtn;
    this.goodsAdTv = goodsAdTv;
    this.inviteBtn1 = inviteBtn1;
    this.perfectAdTv = perfectAdTv;
    this.perfectBtn = perfectBtn;
    this.publishBtn = publishBtn;
    this.signBtn = signBtn;
    this.tipsTv = tipsTv;
    this.tipsTv2 = tipsTv2;
    this.tipsTv3 = tipsTv3;
    this.tipsTv4 = tipsTv4;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout's own
    // root rather than the parent, while the parent, if given, still generates its LayoutParams.
    // Attaching is done by hand afterwards. Calling with attachToParent true and a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_make_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeGoldBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that returned null, which the error message then names.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first missing view ends the block. The
      // exception therefore names only one id even when several are absent: if browse_tv and
      // tips_tv are both missing, only browse_tv is reported.
      id = R.id.ad_video_tv;
      TextView adVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (adVideoTv == null) {
        break missingId;
      }

      id = R.id.browse_tv;
      TextView browseTv = ViewBindings.findChildViewById(rootView, id);
      if (browseTv == null) {
        break missingId;
      }

      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.dynamic_ad_tv;
      TextView dynamicAdTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAdTv == null) {
        break missingId;
      }

      id = R.id.get_btn;
      TextView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.goods_ad_tv;
      TextView goodsAdTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAdTv == null) {
        break missingId;
      }

      id = R.id.invite_btn1;
      TextView inviteBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn1 == null) {
        break missingId;
      }

      id = R.id.perfect_ad_tv;
      TextView perfectAdTv = ViewBindings.findChildViewById(rootView, id);
      if (perfectAdTv == null) {
        break missingId;
      }

      id = R.id.perfect_btn;
      TextView perfectBtn = ViewBindings.findChildViewById(rootView, id);
      if (perfectBtn == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      TextView signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tips_tv2;
      TextView tipsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv2 == null) {
        break missingId;
      }

      id = R.id.tips_tv3;
      TextView tipsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv3 == null) {
        break missingId;
      }

      id = R.id.tips_tv4;
      TextView tipsTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv4 == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // Wrapping happens only after title_ll has been found, so the nested bind never receives
      // null.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      return new ActivityMakeGoldBinding((LinearLayout) rootView, adVideoTv, browseTv, dashLine,
          dynamicAdTv, getBtn, goodsAdTv, inviteBtn1, perfectAdTv, perfectBtn, publishBtn, signBtn,
          tipsTv, tipsTv2, tipsTv3, tipsTv4, binding_titleLl);
    }
    // Reached only by break. The id is a generated resource id, so getResourceName returns a
    // package-qualified name such as "com.solribex.life:id/tips_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
