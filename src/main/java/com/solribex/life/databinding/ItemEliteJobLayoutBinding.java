/*
 * Holds the item_elite_job_layout tree, a LinearLayout root with a required TextView and
 * RadiusImageView. The path runs inflate, then bind, then the private constructor, and bind throws
 * if either child is missing.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemEliteJobLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RadiusImageView photoIv;

  private ItemEliteJobLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nicknameTv,
      @NonNull RadiusImageView photoIv) {
    this.rootView = rootView;
    this.nicknameTv = nicknameTv;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEliteJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEliteJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_elite_job_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEliteJobLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RadiusImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The root must be a LinearLayout.
      return new ItemEliteJobLayoutBinding((LinearLayout) rootView, nicknameTv, photoIv);
    }
    // id names whichever lookup failed. If nickname_tv is found but photo_iv is not, id is
    // R.id.photo_iv and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
