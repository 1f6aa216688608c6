/*
 * Binds the views of the activity_personal_center layout to typed fields: eight ItemButtons, two
 * TextViews, a RadiusImageView and an included title layout. Either inflate overload inflates the
 * layout and routes its root into bind, and bind can also be called on a root that already exists.
 * bind resolves every id beneath the root in one fixed sequence and constructs the binding only
 * when each is present. The first absent id aborts the sequence and is reported in a
 * NullPointerException. The resulting object only exposes final references.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Only bind can create an instance, through the private constructor, and it does so after all
 * twelve child lookups have returned non-null views.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemButton aboutBtn;

  @NonNull
  public final ItemButton conversionBtn;

  @NonNull
  public final ItemButton customerServiceBtn;

  @NonNull
  public final ItemButton makeGoldBtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ItemButton outLoginBtn;

  @NonNull
  public final RadiusImageView photoIv;

  @NonNull
  public final ItemButton shareBtn;

  /**
   * The title area is exposed as a TitleLayoutBinding created from the included title_ll view, so
   * its inner views are reached through this nested binding and not through this class.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final ItemButton topupBtn;

  @NonNull
  public final TextView useridTv;

  @NonNull
  public final ItemButton walletBtn;

  private ActivityPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemButton aboutBtn, @NonNull ItemButton conversionBtn,
      @NonNull ItemButton customerServiceBtn, @NonNull ItemButton makeGoldBtn,
      @NonNull TextView nicknameTv, @NonNull ItemButton outLoginBtn,
      @NonNull RadiusImageView photoIv, @NonNull ItemButton shareBtn,
      @NonNull TitleLayoutBinding titleLl, @NonNull ItemButton topupBtn, @NonNull TextView useridTv,
      @NonNull ItemButton walletBtn) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.conversionBtn = conversionBtn;
    this.customerServiceBtn = customerServiceBtn;
    this.makeGoldBtn = makeGoldBtn;
    this.nicknameTv = nicknameTv;
    this.outLoginBtn = outLoginBtn;
    this.photoIv = photoIv;
    this.shareBtn = shareBtn;
    this.titleLl = titleLl;
    this.topupBtn = topupBtn;
    this.useridTv = useridTv;
    this.walletBtn = walletBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout attributes on the root element have no
    // parent ViewGroup to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false makes the inflater generate LayoutParams from
    // it without adding the view; addView then attaches it only on request, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run from about_btn to wallet_btn in the order below, and the first null breaks out
    // with id unchanged. For example, if conversion_btn and wallet_btn are both missing, the
    // exception names only conversion_btn.
    missingId: {
      id = R.id.about_btn;
      ItemButton aboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.conversion_btn;
      ItemButton conversionBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversionBtn == null) {
        break missingId;
      }

      id = R.id.customer_service_btn;
      ItemButton customerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceBtn == null) {
        break missingId;
      }

      id = R.id.make_gold_btn;
      ItemButton makeGoldBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeGoldBtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.out_login_btn;
      ItemButton outLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (outLoginBtn == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RadiusImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ItemButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The nested binding is built as soon as title_ll is found and before topup_btn, userid_tv
      // and wallet_btn are checked, so an exception from TitleLayoutBinding.bind takes precedence
      // over those lookups.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      id = R.id.topup_btn;
      ItemButton topupBtn = ViewBindings.findChildViewById(rootView, id);
      if (topupBtn == null) {
        break missingId;
      }

      id = R.id.userid_tv;
      TextView useridTv = ViewBindings.findChildViewById(rootView, id);
      if (useridTv == null) {
        break missingId;
      }

      id = R.id.wallet_btn;
      ItemButton walletBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root element is another type
      // throws ClassCastException at this point, after all lookups succeed.
      return new ActivityPersonalCenterBinding((LinearLayout) rootView, aboutBtn, conversionBtn,
          customerServiceBtn, makeGoldBtn, nicknameTv, outLoginBtn, photoIv, shareBtn,
          binding_titleLl, topupBtn, useridTv, walletBtn);
    }
    // Runs only after a break, when id holds the id whose lookup returned null. getResourceName
    // turns it into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
