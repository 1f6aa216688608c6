/*
 * Wraps dialog_loading_layout: a LinearLayout root holding one AVLoadingIndicatorView with ID avi.
 * inflate builds the tree and calls bind, which finds the indicator by ID. bind returns a binding
 * only if the indicator exists and throws with its resource name otherwise.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Private; bind is the only caller and always passes a found indicator.
   */
  private DialogLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi) {
    this.rootView = rootView;
    this.avi = avi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the root is added to the parent below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.avi;
      // The lookup searches the root's children, so an avi ID on the root itself would not be
      // found.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogLoadingLayoutBinding((LinearLayout) rootView, avi);
    }
    // With only one lookup, id here can only be R.id.avi, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
