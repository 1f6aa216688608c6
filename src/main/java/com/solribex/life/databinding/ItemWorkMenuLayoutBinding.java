/*
 * Connects item_work_menu_layout to references for an ImageView, a TextView and the root
 * LinearLayout, which is exposed both through getRoot and as menuBtn. bind requires image_view and
 * title_tv and throws naming the first missing one. inflate builds the tree and delegates to bind.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ItemWorkMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as rootView, so anything set on menuBtn applies to the whole item.
   */
  @NonNull
  public final LinearLayout menuBtn;

  @NonNull
  public final TextView titleTv;

  private ItemWorkMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout menuBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.menuBtn = menuBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached item with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root, which also becomes menuBtn.
    View root = inflater.inflate(R.layout.item_work_menu_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkMenuLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The menu button is the root layout itself.
      LinearLayout menuBtn = (LinearLayout) rootView;

      // findChildViewById searches only descendants, which is why the root above is taken directly
      // instead of being looked up by id.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast twice, once here for the root field and once above for menuBtn; a root
      // that is not a LinearLayout throws ClassCastException at the earlier cast.
      return new ItemWorkMenuLayoutBinding((LinearLayout) rootView, imageView, menuBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
