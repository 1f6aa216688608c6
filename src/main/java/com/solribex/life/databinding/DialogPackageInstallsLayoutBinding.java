/*
 * Wraps dialog_package_installs_layout: a LinearLayout root with one Button, surely_btn. inflate
 * creates the tree and passes it to bind. bind finds the button by ID and returns a binding only
 * when it exists, otherwise throwing with its resource name.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogPackageInstallsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button surelyBtn;

  /**
   * Private; only bind builds instances, after the button has been found.
   */
  private DialogPackageInstallsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button surelyBtn) {
    this.rootView = rootView;
    this.surelyBtn = surelyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageInstallsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageInstallsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching is done below when
    // attachToParent is true, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.dialog_package_installs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageInstallsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.surely_btn;
      // A view with this ID that is not a Button fails with ClassCastException on this assignment,
      // not with the missing-view message.
      Button surelyBtn = ViewBindings.findChildViewById(rootView, id);
      if (surelyBtn == null) {
        break missingId;
      }

      // Casting needs the layout's root to be a LinearLayout.
      return new DialogPackageInstallsLayoutBinding((LinearLayout) rootView, surelyBtn);
    }
    // Only surely_btn is looked up, so this message always reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
