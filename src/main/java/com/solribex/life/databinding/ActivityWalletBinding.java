/*
 * Gives typed access to the views of the activity_wallet layout, under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind looks up four IDs in order and turns
 * the included title into a TitleLayoutBinding. It throws at the first ID it cannot find, so a
 * returned instance has every field set.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsBtn;

  @NonNull
  public final TextView goldTv;

  /**
   * Binding for the included title, built by TitleLayoutBinding.bind from the view found under
   * title_ll.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final TextView topUpBtn;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsBtn,
      @NonNull TextView goldTv, @NonNull TitleLayoutBinding titleLl, @NonNull TextView topUpBtn) {
    this.rootView = rootView;
    this.detailsBtn = detailsBtn;
    this.goldTv = goldTv;
    this.titleLl = titleLl;
    this.topUpBtn = topUpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching happens afterwards, only when
    // asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the absent ID; if
    // gold_tv is missing, the message names gold_tv.
    missingId: {
      id = R.id.details_btn;
      TextView detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The included title is bound right away, so a failure inside it is raised before top_up_btn
      // is looked up.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      id = R.id.top_up_btn;
      TextView topUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (topUpBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWalletBinding((LinearLayout) rootView, detailsBtn, goldTv,
          binding_titleLl, topUpBtn);
    }
    // Only a break reaches this line. It reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
