/*
 * Gives typed access to R.layout.activity_gu_an_circle: a bottom RadioGroup, two of its tab
 * RadioButtons, a FrameLayout container and the included title layout. inflate builds the tree and
 * passes its root to bind. bind resolves each id in a fixed order, wraps the title in a
 * TitleLayoutBinding, and throws naming the first absent id. A returned instance therefore has
 * every field non-null.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityGuAnCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup bottomRg;

  /**
   * A FrameLayout exposed as a container; this binding only locates it and adds no children.
   */
  @NonNull
  public final FrameLayout fragmetLayout;

  @NonNull
  public final RadioButton tabRb1;

  @NonNull
  public final RadioButton tabRb4;

  /**
   * The nested binding of the included title layout, so title children are reached through
   * TitleLayoutBinding.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityGuAnCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup bottomRg, @NonNull FrameLayout fragmetLayout,
      @NonNull RadioButton tabRb1, @NonNull RadioButton tabRb4, @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.bottomRg = bottomRg;
    this.fragmetLayout = fragmetLayout;
    this.tabRb1 = tabRb1;
    this.tabRb4 = tabRb4;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuAnCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuAnCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not parent, is what bind receives; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_gu_an_circle, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuAnCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Reaching the return needs all five lookups to succeed; a null at any step breaks to the
    // throw below.
    missingId: {
      // id is updated before every lookup, so it names the failing view when the block is left
      // early.
      id = R.id.bottom_rg;
      RadioGroup bottomRg = ViewBindings.findChildViewById(rootView, id);
      if (bottomRg == null) {
        break missingId;
      }

      id = R.id.fragmet_layout;
      FrameLayout fragmetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmetLayout == null) {
        break missingId;
      }

      id = R.id.tab_rb1;
      RadioButton tabRb1 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb1 == null) {
        break missingId;
      }

      id = R.id.tab_rb4;
      RadioButton tabRb4 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb4 == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before the remaining arguments are passed on.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      return new ActivityGuAnCircleBinding((LinearLayout) rootView, bottomRg, fragmetLayout,
          tabRb1, tabRb4, binding_titleLl);
    }
    // For example, a missing tab_rb4 leaves id as R.id.tab_rb4, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
