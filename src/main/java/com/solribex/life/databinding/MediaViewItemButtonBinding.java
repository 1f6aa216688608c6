/*
 * Connects media_view_item_button to typed references for six children under a RelativeLayout
 * root: two ImageViews, two TextViews and two plain Views. bind looks up the icons, then
 * item_btn_topline, the texts and item_btn_underline. It constructs the binding only when all six
 * are present and otherwise throws with the first missing id's resource name. inflate builds the
 * tree and always goes through bind.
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

public final class MediaViewItemButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBtnIvLeftIcon;

  @NonNull
  public final ImageView itemBtnIvRightIcon;

  /**
   * Typed as plain View, so a view of any class with item_btn_topline satisfies the lookup; the
   * same holds for itemBtnUnderline.
   */
  @NonNull
  public final View itemBtnTopline;

  @NonNull
  public final TextView itemBtnTvLeftText;

  @NonNull
  public final TextView itemBtnTvRightText;

  @NonNull
  public final View itemBtnUnderline;

  private MediaViewItemButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBtnIvLeftIcon, @NonNull ImageView itemBtnIvRightIcon,
      @NonNull View itemBtnTopline, @NonNull TextView itemBtnTvLeftText,
      @NonNull TextView itemBtnTvRightText, @NonNull View itemBtnUnderline) {
    this.rootView = rootView;
    this.itemBtnIvLeftIcon = itemBtnIvLeftIcon;
    this.itemBtnIvRightIcon = itemBtnIvRightIcon;
    this.itemBtnTopline = itemBtnTopline;
    this.itemBtnTvLeftText = itemBtnTvLeftText;
    this.itemBtnTvRightText = itemBtnTvRightText;
    this.itemBtnUnderline = itemBtnUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaViewItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaViewItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, as bind expects.
    View root = inflater.inflate(R.layout.media_view_item_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaViewItemButtonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.item_btn_iv_left_icon;
      // A view with this id that is not an ImageView makes the assignment throw ClassCastException
      // rather than break.
      ImageView itemBtnIvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnIvLeftIcon == null) {
        break missingId;
      }

      id = R.id.item_btn_iv_right_icon;
      ImageView itemBtnIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnIvRightIcon == null) {
        break missingId;
      }

      id = R.id.item_btn_topline;
      View itemBtnTopline = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTopline == null) {
        break missingId;
      }

      id = R.id.item_btn_tv_left_text;
      TextView itemBtnTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTvLeftText == null) {
        break missingId;
      }

      id = R.id.item_btn_tv_right_text;
      TextView itemBtnTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTvRightText == null) {
        break missingId;
      }

      id = R.id.item_btn_underline;
      View itemBtnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnUnderline == null) {
        // Last lookup; breaking here means the other five were all found.
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new MediaViewItemButtonBinding((RelativeLayout) rootView, itemBtnIvLeftIcon,
          itemBtnIvRightIcon, itemBtnTopline, itemBtnTvLeftText, itemBtnTvRightText,
          itemBtnUnderline);
    }
    // id names the failed view, for example item_btn_tv_left_text when that is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
