/*
 * Binds item_invite_layout: a LinearLayout root with the TextViews hbTv and nameTv and a
 * CircleImageView profileImage from the hdodenhof library. Inflation and binding are separate
 * steps, so an already existing view can also be bound. bind finds all three children in order and
 * constructs the binding only when every lookup returns a view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hbTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as CircleImageView, so profile_image in the layout must be that widget or a subclass;
   * otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  private ItemInviteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hbTv,
      @NonNull TextView nameTv, @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.hbTv = hbTv;
    this.nameTv = nameTv;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; in this case the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup searches the views under rootView; the root itself is not matched, even if it
      // carries this id.
      TextView hbTv = ViewBindings.findChildViewById(rootView, R.id.hb_tv);
      if (hbTv == null) {
        id = R.id.hb_tv;
        break missingId;
      }
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage == null) {
        id = R.id.profile_image;
        break missingId;
      }
      return new ItemInviteLayoutBinding((LinearLayout) rootView, hbTv, nameTv, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
