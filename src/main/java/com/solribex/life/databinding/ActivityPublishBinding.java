/*
 * Binds the activity_publish layout: a LinearLayout root with a back ImageView, an EditText, a
 * RecyclerView, three TextViews, a plain View and a nested LinearLayout top_view. The inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on its own.
 * bind resolves seven children in a fixed order and reuses the root itself for the public rootView
 * field. The binding is constructed only when every lookup succeeds, and the first absent id is
 * reported in the exception.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field below holds the same object, because bind passes the
   * root, cast to LinearLayout, for both parameters.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView contentCountTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView imgList;

  /**
   * Plain View type, so bind accepts any view class carrying the myView id.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final TextView publishBtn;

  /**
   * Not a child lookup: this is the root itself, so it is always identical to getRoot() and cannot
   * be reported as missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectCategoryTv;

  @NonNull
  public final LinearLayout topView;

  private ActivityPublishBinding(@NonNull LinearLayout rootView_, @NonNull ImageView backIcon,
      @NonNull TextView contentCountTv, @NonNull EditText contentEt,
      @NonNull RecyclerView imgList, @NonNull View myView, @NonNull TextView publishBtn,
      @NonNull LinearLayout rootView, @NonNull TextView selectCategoryTv,
      @NonNull LinearLayout topView) {
    this.rootView_ = rootView_;
    this.backIcon = backIcon;
    this.contentCountTv = contentCountTv;
    this.contentEt = contentEt;
    this.imgList = imgList;
    this.myView = myView;
    this.publishBtn = publishBtn;
    this.rootView = rootView;
    this.selectCategoryTv = selectCategoryTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The lookups run from back_icon to top_view, and the first null breaks out with id unchanged.
    // If img_list and top_view are both missing, only img_list is named.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.content_count_tv;
      TextView contentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (contentCountTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      // The root is cast without a lookup or a null check. Since this happens before the
      // select_category_tv lookup, a root that is not a LinearLayout throws ClassCastException
      // here even when later views are also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.select_category_tv;
      TextView selectCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot value and once as rootView1, so both
      // references point to the same LinearLayout.
      return new ActivityPublishBinding((LinearLayout) rootView, backIcon, contentCountTv,
          contentEt, imgList, myView, publishBtn, rootView1, selectCategoryTv, topView);
    }
    // id still holds the failed lookup's id; getResourceName gives its package:id/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
