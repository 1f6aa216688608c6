/*
 * Wraps item_circle_img_layout, whose RelativeLayout root has a single required ImageView child,
 * built in the order inflate, then bind, then the private constructor.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemCircleImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIv;

  private ItemCircleImgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root that bind expects, even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.item_circle_img_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleImgLayoutBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      return new ItemCircleImgLayoutBinding((RelativeLayout) rootView, imgIv);
    }
    // There is only one lookup, so id here is always R.id.img_iv, and the message carries that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
