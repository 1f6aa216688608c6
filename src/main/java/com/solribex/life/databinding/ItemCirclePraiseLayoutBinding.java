/*
 * Wraps item_circle_praise_layout, whose RelativeLayout root has one required RadiusImageView
 * child. The path runs inflate, then bind, then the private constructor, and bind throws if that
 * child is absent.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCirclePraiseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView userIcon;

  private ItemCirclePraiseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView userIcon) {
    this.rootView = rootView;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_circle_praise_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePraiseLayoutBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its ID.
    int id;
    missingId: {
      id = R.id.user_icon;
      RadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemCirclePraiseLayoutBinding((RelativeLayout) rootView, userIcon);
    }
    // Only one ID is looked up, so the message always names user_icon, in the form
    // package:id/user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
