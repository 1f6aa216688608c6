/*
 * Gives typed access to the activity_work_main layout under a LinearLayout root: two RadioButtons
 * inside a RadioGroup, a SmartMenu, an included title and a RecyclerView. inflate creates the tree
 * and passes its root to bind. bind looks up six IDs in the order they are declared and wraps the
 * title view in a TitleLayoutBinding. It throws naming the first ID it cannot find.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.solribex.life.mvvm.view.weight.SmartMenu;

public final class ActivityWorkMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a search under the root, not within radioSwitch, so only its ID is checked, not where
   * it sits in the tree.
   */
  @NonNull
  public final RadioButton eliteTv;

  @NonNull
  public final RadioButton jobTv;

  @NonNull
  public final RadioGroup radioSwitch;

  /**
   * Typed as the app's own SmartMenu view, so the view under smart_menu must be one.
   */
  @NonNull
  public final SmartMenu smartMenu;

  /**
   * Nested binding over the included title, built in bind.
   */
  @NonNull
  public final TitleLayoutBinding titleLv;

  @NonNull
  public final RecyclerView workList;

  private ActivityWorkMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton eliteTv,
      @NonNull RadioButton jobTv, @NonNull RadioGroup radioSwitch, @NonNull SmartMenu smartMenu,
      @NonNull TitleLayoutBinding titleLv, @NonNull RecyclerView workList) {
    this.rootView = rootView;
    this.eliteTv = eliteTv;
    this.jobTv = jobTv;
    this.radioSwitch = radioSwitch;
    this.smartMenu = smartMenu;
    this.titleLv = titleLv;
    this.workList = workList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. A later attach needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break names the missing one; if everything but
    // work_list is found, the exception names work_list.
    missingId: {
      id = R.id.elite_tv;
      RadioButton eliteTv = ViewBindings.findChildViewById(rootView, id);
      if (eliteTv == null) {
        break missingId;
      }

      id = R.id.job_tv;
      RadioButton jobTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTv == null) {
        break missingId;
      }

      id = R.id.radio_switch;
      RadioGroup radioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (radioSwitch == null) {
        break missingId;
      }

      id = R.id.smart_menu;
      SmartMenu smartMenu = ViewBindings.findChildViewById(rootView, id);
      if (smartMenu == null) {
        break missingId;
      }

      id = R.id.title_lv;
      View titleLv = ViewBindings.findChildViewById(rootView, id);
      if (titleLv == null) {
        break missingId;
      }
      // The title's own children are checked here, before work_list is looked up.
      TitleLayoutBinding binding_titleLv = TitleLayoutBinding.bind(titleLv);

      id = R.id.work_list;
      RecyclerView workList = ViewBindings.findChildViewById(rootView, id);
      if (workList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityWorkMainBinding((LinearLayout) rootView, eliteTv, jobTv, radioSwitch,
          smartMenu, binding_titleLv, workList);
    }
    // Only a break reaches this line. The numeric ID is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
