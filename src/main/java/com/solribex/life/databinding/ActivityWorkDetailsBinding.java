/*
 * Gives typed access to the activity_work_details layout under a LinearLayout root: a
 * clickable-looking LinearLayout, two TextViews, a RadiusImageView and an included title. The
 * inflate overloads create the tree and pass it to bind. bind looks up five IDs in order, wraps
 * the title view in a TitleLayoutBinding, and throws at the first ID absent. On success, every
 * field points into the same inflated tree.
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

public final class ActivityWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, so the view under connection_btn must be that layout type.
   */
  @NonNull
  public final LinearLayout connectionBtn;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Typed as RadiusImageView from the xui library, so the view under photo_iv must be one.
   */
  @NonNull
  public final RadiusImageView photoIv;

  /**
   * Nested binding for the included title, created from the view found under title_lv.
   */
  @NonNull
  public final TitleLayoutBinding titleLv;

  private ActivityWorkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectionBtn, @NonNull TextView followBtn,
      @NonNull TextView nicknameTv, @NonNull RadiusImageView photoIv,
      @NonNull TitleLayoutBinding titleLv) {
    this.rootView = rootView;
    this.connectionBtn = connectionBtn;
    this.followBtn = followBtn;
    this.nicknameTv = nicknameTv;
    this.photoIv = photoIv;
    this.titleLv = titleLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names whichever lookup is in progress, so a break reports it; if follow_btn and
    // nickname_tv are both missing, only follow_btn is named, because it is checked first.
    missingId: {
      id = R.id.connection_btn;
      LinearLayout connectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectionBtn == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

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

      id = R.id.title_lv;
      View titleLv = ViewBindings.findChildViewById(rootView, id);
      if (titleLv == null) {
        break missingId;
      }
      // Runs only once title_lv is found. Its own lookups may throw before this method returns.
      TitleLayoutBinding binding_titleLv = TitleLayoutBinding.bind(titleLv);

      // Casting requires the layout root to be a LinearLayout.
      return new ActivityWorkDetailsBinding((LinearLayout) rootView, connectionBtn, followBtn,
          nicknameTv, photoIv, binding_titleLv);
    }
    // Only a break reaches this line. It converts the failed ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
