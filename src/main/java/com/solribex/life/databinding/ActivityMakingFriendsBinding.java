/*
 * Binds the activity_making_friends layout to typed fields. The inflate overloads inflate it and
 * call bind, which looks up ten child views by id in a fixed order and hands them to the private
 * constructor. This layout has no nested include: every field is a plain view, and four of them
 * are the app's TabItem widget. A lookup that returns null stops bind, which then throws with that
 * id's resource name.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.solribex.life.mvvm.view.weight.TabItem;

public final class ActivityMakingFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomRg;

  @NonNull
  public final FrameLayout fragmetLayout;

  /**
   * Typed as plain View. The lookup uses the id myView exactly as written, camel case included.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final TextView publishTv;

  /**
   * findChildViewById is generic, so the result is cast to TabItem when it is assigned in bind. A
   * view of another type carrying this id would fail there with ClassCastException rather than
   * being reported as missing.
   */
  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabItem tabItem3;

  @NonNull
  public final TabItem tabItem4;

  @NonNull
  public final TextView titleTv;

  private ActivityMakingFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout bottomRg, @NonNull FrameLayout fragmetLayout, @NonNull View myView,
      @NonNull TextView publishTv, @NonNull TabItem tabItem1, @NonNull TabItem tabItem2,
      @NonNull TabItem tabItem3, @NonNull TabItem tabItem4, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomRg = bottomRg;
    this.fragmetLayout = fragmetLayout;
    this.myView = myView;
    this.publishTv = publishTv;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabItem4 = tabItem4;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakingFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. addView attaches the view only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_making_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakingFriendsBinding bind(@NonNull View rootView) {
    int id;
    // When every lookup succeeds, the block returns. Falling out of the block happens only through
    // break, with id left at the missing view's id.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottom_rg;
      LinearLayout bottomRg = ViewBindings.findChildViewById(rootView, id);
      if (bottomRg == null) {
        break missingId;
      }

      id = R.id.fragmet_layout;
      FrameLayout fragmetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmetLayout == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.tab_item1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tab_item2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tab_item3;
      TabItem tabItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem3 == null) {
        break missingId;
      }

      id = R.id.tab_item4;
      TabItem tabItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem4 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a wrong root type
      // surfaces as ClassCastException instead of the missing-view error.
      return new ActivityMakingFriendsBinding((LinearLayout) rootView, backIcon, bottomRg,
          fragmetLayout, myView, publishTv, tabItem1, tabItem2, tabItem3, tabItem4, titleTv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
