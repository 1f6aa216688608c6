/*
 * Gives typed access to the views of the activity_conversion_mgactivity layout: a code input with
 * search and confirm buttons, goods image, name and price, order number and dates, year, month and
 * day texts, a user photo, nickname and user id, an info container, and the included title. The
 * inflate methods build the layout and pass its root to bind. bind checks eighteen IDs in a fixed
 * order and converts the title view into a TitleLayoutBinding as soon as it is found. The
 * remaining two lookups come after that, and then everything is passed to the private constructor.
 * Instances are only produced when every view is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityConversionMgactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable field here; every other text field is a TextView.
   */
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView completeDateTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView createDateTv;

  @NonNull
  public final TextView dayTv;

  /**
   * A plain ImageView, while photoIv below is the xui library's RadiusImageView, so the layout
   * must declare each with a matching class.
   */
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceTv;

  /**
   * A LinearLayout container with its own ID, separate from the root, so it can be handled as a
   * unit.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final RadiusImageView photoIv;

  @NonNull
  public final TextView searchBtn;

  /**
   * A nested binding for the included title; its own views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final TextView useridTv;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so bind is the only way to create an instance; parameters follow bind's lookup order,
   * with titleLl in sixteenth position.
   */
  private ActivityConversionMgactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeEt, @NonNull TextView codeTv, @NonNull TextView completeDateTv,
      @NonNull TextView confirmBtn, @NonNull TextView createDateTv, @NonNull TextView dayTv,
      @NonNull ImageView goodsImg, @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceTv,
      @NonNull LinearLayout infoLayout, @NonNull TextView monthTv, @NonNull TextView nicknameTv,
      @NonNull TextView orderNumberTv, @NonNull RadiusImageView photoIv,
      @NonNull TextView searchBtn, @NonNull TitleLayoutBinding titleLl, @NonNull TextView useridTv,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.completeDateTv = completeDateTv;
    this.confirmBtn = confirmBtn;
    this.createDateTv = createDateTv;
    this.dayTv = dayTv;
    this.goodsImg = goodsImg;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.infoLayout = infoLayout;
    this.monthTv = monthTv;
    this.nicknameTv = nicknameTv;
    this.orderNumberTv = orderNumberTv;
    this.photoIv = photoIv;
    this.searchBtn = searchBtn;
    this.titleLl = titleLl;
    this.useridTv = useridTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionMgactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionMgactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout's root, which bind must search, while
    // parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.activity_conversion_mgactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionMgactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in the order below; the block exits on the first null, so later IDs are not
    // checked once one is missing.
    missingId: {
      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.complete_date_tv;
      TextView completeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (completeDateTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.create_date_tv;
      TextView createDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      // Typed as RadiusImageView, so photo_iv must be declared with that class in the layout.
      RadiusImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // Built as soon as title_ll is found, before userid_tv and year_tv are checked; if either of
      // those is missing, this binding is discarded when the exception is thrown.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      id = R.id.userid_tv;
      TextView useridTv = ViewBindings.findChildViewById(rootView, id);
      if (useridTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different top-level type in the layout throws
      // ClassCastException here.
      return new ActivityConversionMgactivityBinding((LinearLayout) rootView, codeEt, codeTv,
          completeDateTv, confirmBtn, createDateTv, dayTv, goodsImg, goodsNameTv, goodsPriceTv,
          infoLayout, monthTv, nicknameTv, orderNumberTv, photoIv, searchBtn, binding_titleLl,
          useridTv, yearTv);
    }
    // For example, if day_tv and year_tv are both absent, day_tv is sixth in the order, so the
    // message ends in com.solribex.life:id/day_tv and year_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
