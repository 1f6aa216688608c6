/*
 * Gives typed access to the views of R.layout.activity_login: a logo, app name, back icon, login
 * button, a plain view, a policy checkbox with its row and text, and a user text. inflate builds
 * the layout and delegates to bind. bind looks up all nine ids in a fixed order and throws on the
 * first one that is missing, so callers never get a partially filled binding. No included layout
 * is nested here, so every field is a direct view reference.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView loginBtn;

  /**
   * Typed only as View, so callers need a cast for any subtype-specific method.
   */
  @NonNull
  public final View myView;

  /**
   * A CheckBox, so its checked state is read and set through this reference.
   */
  @NonNull
  public final CheckBox policyCb;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final TextView userTv;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appNameTv, @NonNull ImageView backIcon, @NonNull TextView loginBtn,
      @NonNull View myView, @NonNull CheckBox policyCb, @NonNull LinearLayout policyLayout,
      @NonNull TextView policyTv, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appNameTv = appNameTv;
    this.backIcon = backIcon;
    this.loginBtn = loginBtn;
    this.myView = myView;
    this.policyCb = policyCb;
    this.policyLayout = policyLayout;
    this.policyTv = policyTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout params are not applied, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, inflate would return
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the throw.
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break.
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // Accepted as any View, so no type check applies beyond the id being present.
      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.policy_cb;
      CheckBox policyCb = ViewBindings.findChildViewById(rootView, id);
      if (policyCb == null) {
        break missingId;
      }

      id = R.id.policy_layout;
      LinearLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.policy_tv;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // Runs only after all nine views were found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, appLogo, appNameTv, backIcon,
          loginBtn, myView, policyCb, policyLayout, policyTv, userTv);
    }
    // For example, if policy_cb is the first id not found, id equals R.id.policy_cb here, and the
    // message names that resource instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
