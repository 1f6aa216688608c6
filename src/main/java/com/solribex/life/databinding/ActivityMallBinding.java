/*
 * Binds the activity_mall layout. inflate produces the view tree, and bind finds six child views
 * by id in a fixed order, wrapping the title_ll include in a TitleLayoutBinding. The private
 * constructor stores the results in final fields. The layout pairs a RadioGroup holding two
 * RadioButton fields with a FrameLayout and a bottom LinearLayout. A missing id makes bind throw
 * instead of returning a partial binding.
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

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * In this layout bottom_rg must be a RadioGroup. The generic lookup result is cast to that type
   * on assignment, so a view of another type with this id fails with ClassCastException.
   */
  @NonNull
  public final RadioGroup bottomRg;

  @NonNull
  public final FrameLayout fragmetLayout;

  @NonNull
  public final RadioButton tabRb1;

  @NonNull
  public final RadioButton tabRb2;

  /**
   * A nested binding built by TitleLayoutBinding.bind from the view found under title_ll. It gives
   * access to the title's inner views rather than to the include's root alone.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull RadioGroup bottomRg, @NonNull FrameLayout fragmetLayout,
      @NonNull RadioButton tabRb1, @NonNull RadioButton tabRb2,
      @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRg = bottomRg;
    this.fragmetLayout = fragmetLayout;
    this.tabRb1 = tabRb1;
    this.tabRb2 = tabRb2;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only on request. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view in this
    // order that could not be found.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      id = R.id.tab_rb2;
      RadioButton tabRb2 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb2 == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // Runs only once title_ll is known to be non-null, so the nested bind is never given null.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      return new ActivityMallBinding((LinearLayout) rootView, bottomLayout, bottomRg, fragmetLayout,
          tabRb1, tabRb2, binding_titleLl);
    }
    // Reached only by break. The resource name of the missing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
