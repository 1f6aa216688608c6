/*
 * Binds the activity_publish_dynamic layout: two EditTexts, two TextViews, a RecyclerView and an
 * included title layout under a LinearLayout root. The inflate overloads inflate the layout and
 * call bind. bind looks up the six children in order, wraps the included title view in a
 * TitleLayoutBinding, and constructs the instance only when all are present. Otherwise it throws
 * with the name of the first id it could not find.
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

import com.solribex.life.R;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentCountTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final EditText titleEt;

  /**
   * Exposed as a nested TitleLayoutBinding built from the included title_ll view, so the title's
   * own children are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentCountTv, @NonNull EditText contentEt,
      @NonNull RecyclerView imgList, @NonNull TextView publishBtn, @NonNull EditText titleEt,
      @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.contentCountTv = contentCountTv;
    this.contentEt = contentEt;
    this.imgList = imgList;
    this.publishBtn = publishBtn;
    this.titleEt = titleEt;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToParent false yields proper LayoutParams for the root
    // without attaching it; addView then attaches it, and in that case parent cannot be null.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups go from content_count_tv to title_ll, and the first null breaks out with id still
    // set. For example, if content_et and title_et are both absent, content_et is the one
    // reported.
    missingId: {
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

      id = R.id.publish_btn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // This is the last step before construction, so the nested binding is built only after every
      // direct child has been found.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPublishDynamicBinding((LinearLayout) rootView, contentCountTv, contentEt,
          imgList, publishBtn, titleEt, binding_titleLl);
    }
    // getResourceName turns the failed id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
