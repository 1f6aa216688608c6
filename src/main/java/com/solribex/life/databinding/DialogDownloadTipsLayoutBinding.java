/*
 * Wraps dialog_download_tips_layout: a LinearLayout root with a ProgressBar, a nested LinearLayout
 * progressbar_layout, and the update_size_txt TextView. inflate creates the tree and calls bind.
 * bind resolves the three children by ID and returns a binding only when every lookup succeeds.
 * Otherwise it throws naming the first absent ID. The nested layout is a separate view from the
 * root, found by its own ID.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogDownloadTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressbarLayout;

  @NonNull
  public final TextView updateSizeTxt;

  /**
   * Private; bind passes in views it has already checked for null.
   */
  private DialogDownloadTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressbarLayout,
      @NonNull TextView updateSizeTxt) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressbarLayout = progressbarLayout;
    this.updateSizeTxt = updateSizeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, reaches bind. The parent only sets the
    // root's layout params, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_download_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadTipsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      // Lookup order is progressBar, progressbar_layout, update_size_txt. Because
      // findChildViewById searches below the root, progressbar_layout is found even though it has
      // the same type as the root.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      LinearLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.update_size_txt;
      TextView updateSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateSizeTxt == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new DialogDownloadTipsLayoutBinding((LinearLayout) rootView, progressBar,
          progressbarLayout, updateSizeTxt);
    }
    // Example: with progressBar found but progressbar_layout missing, id is
    // R.id.progressbar_layout and update_size_txt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
