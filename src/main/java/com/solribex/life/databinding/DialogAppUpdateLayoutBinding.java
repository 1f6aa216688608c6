/*
 * Holds the views of dialog_app_update_layout: a LinearLayout root and five TextViews for file
 * size, new vcode, the update button, update content and update date. The one-argument inflate
 * delegates to the three-argument one, which inflates detached, optionally adds the root to a
 * parent, and hands it to bind. bind resolves each child by ID and builds the object only when all
 * five exist. A single missing child stops construction with an exception instead of leaving a
 * null field.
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

public final class DialogAppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView newVcodeTv;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateContentTv;

  @NonNull
  public final TextView updateDateTv;

  /**
   * Only reachable from bind, after every lookup has returned a view, so none of the five fields
   * is ever null.
   */
  private DialogAppUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileSizeTv, @NonNull TextView newVcodeTv, @NonNull TextView updateBtn,
      @NonNull TextView updateContentTv, @NonNull TextView updateDateTv) {
    this.rootView = rootView;
    this.fileSizeTv = fileSizeTv;
    this.newVcodeTv = newVcodeTv;
    this.updateBtn = updateBtn;
    this.updateContentTv = updateContentTv;
    this.updateDateTv = updateDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the overload below with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added separately afterwards, so the value
    // passed to bind is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run in the order listed and stop at the first miss; later IDs are not checked.
      // findChildViewById searches the root's children, not the root view itself.
      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.new_vcode_tv;
      TextView newVcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (newVcodeTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_content_tv;
      TextView updateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (updateContentTv == null) {
        break missingId;
      }

      id = R.id.update_date_tv;
      TextView updateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDateTv == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogAppUpdateLayoutBinding((LinearLayout) rootView, fileSizeTv, newVcodeTv,
          updateBtn, updateContentTv, updateDateTv);
    }
    // Example: with file_size_tv and new_vcode_tv present but update_btn absent, id is
    // R.id.update_btn at the break, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
