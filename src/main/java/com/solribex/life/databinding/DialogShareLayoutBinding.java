/*
 * Binds the dialog_share_layout tree to typed fields: a RelativeLayout root holding codeTv and
 * saveBtn as TextViews, qrImg as an ImageView and qrcodeLayout as a LinearLayout. Callers get an
 * instance from inflate, which builds the views and passes the root to bind, or from bind directly
 * on an existing tree. bind resolves the four children in a fixed order and constructs the object
 * only when all are present, so every field is non-null once the constructor runs.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final LinearLayout qrcodeLayout;

  @NonNull
  public final TextView saveBtn;

  private DialogShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeTv,
      @NonNull ImageView qrImg, @NonNull LinearLayout qrcodeLayout, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.qrImg = qrImg;
    this.qrcodeLayout = qrcodeLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached with addView
    // afterwards, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too, as long as it has code_tv, qr_img, qrcode_layout and
   * save_btn beneath a RelativeLayout root.
   */
  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qrcode_layout;
      LinearLayout qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new DialogShareLayoutBinding((RelativeLayout) rootView, codeTv, qrImg, qrcodeLayout,
          saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported: if both qr_img and save_btn are
    // absent, the message names qr_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
