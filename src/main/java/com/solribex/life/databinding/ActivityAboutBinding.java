/*
 * Gives typed access to the views of the activity_about layout. Both inflate methods build the
 * layout and pass its root to bind. bind looks up the two RelativeLayout rows and the included
 * title view by ID, wraps the title in a TitleLayoutBinding, and stores all of them in final
 * fields through the private constructor. Since bind is the only code that creates an instance,
 * each field is filled once a caller holds the object.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreementRl;

  @NonNull
  public final RelativeLayout policyRl;

  @NonNull
  public final TitleLayoutBinding titleLl;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout agreementRl,
      @NonNull RelativeLayout policyRl, @NonNull TitleLayoutBinding titleLl) {
    this.rootView = rootView;
    this.agreementRl = agreementRl;
    this.policyRl = policyRl;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // attaching, when asked for, is done by the addView call instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.agreement_rl;
      RelativeLayout agreementRl = ViewBindings.findChildViewById(rootView, id);
      if (agreementRl == null) {
        break missingId;
      }

      id = R.id.policy_rl;
      RelativeLayout policyRl = ViewBindings.findChildViewById(rootView, id);
      if (policyRl == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException, after every lookup has succeeded.
      return new ActivityAboutBinding((LinearLayout) rootView, agreementRl, policyRl,
          binding_titleLl);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:type/entry name. For example, if policy_rl is absent the message ends in
    // com.solribex.life:id/policy_rl, even when title_ll is absent too, because the lookups stop
    // at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
