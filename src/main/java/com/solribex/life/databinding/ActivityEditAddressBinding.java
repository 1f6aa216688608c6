/*
 * Binds the address-editing layout, giving typed access to its three text inputs, save button,
 * default-address checkbox and included title bar. The inflate overloads build the tree and
 * delegate to bind, which checks the six ids in order and wraps the title include in a
 * TitleLayoutBinding. Construction happens only when every view is found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final CheckBox setDefaultBtn;

  /**
   * Wraps the included title layout; its inner views are reached through this nested binding, not
   * as fields here.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Only bind calls this, once all six views have been located.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull EditText nameEt, @NonNull EditText phoneEt, @NonNull TextView saveBtn,
      @NonNull CheckBox setDefaultBtn, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
    this.setDefaultBtn = setDefaultBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is this layout's root and not parent,
    // then attaches it by hand when asked; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these checks decides which id is reported when several are absent: address_et
    // is tested first and title_layout last.
    missingId: {
      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.set_default_btn;
      CheckBox setDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Called only after title_layout is found, so the nested bind always gets a non-null view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityEditAddressBinding((LinearLayout) rootView, addressEt, nameEt, phoneEt,
          saveBtn, setDefaultBtn, binding_titleLayout);
    }
    // id still holds the lookup that failed, so the message names exactly that view, e.g. an id
    // ending in id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
