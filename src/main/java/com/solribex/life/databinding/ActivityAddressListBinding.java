/*
 * Gives typed access to the views of the activity_address_list layout: the add button, the
 * RecyclerView list and the included title. The inflate methods build the layout and hand the root
 * to bind. bind finds each view by ID in a fixed order, converts the title view into a
 * TitleLayoutBinding, and passes everything to the private constructor. A caller only receives an
 * instance when all three views exist.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressBtn;

  @NonNull
  public final RecyclerView addressList;

  /**
   * Holds a nested binding, so the title's child views are reached through this object instead of
   * looking them up on the root.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddressBtn,
      @NonNull RecyclerView addressList, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressList = addressList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // inflate still returns the layout's root. This matters because bind must receive that root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_address_btn;
      TextView addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs only after title_layout was found, so TitleLayoutBinding.bind never receives
      // null from this path.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityAddressListBinding((LinearLayout) rootView, addAddressBtn, addressList,
          binding_titleLayout);
    }
    // If add_address_btn is missing, the loop stops at the first check, and the message names
    // com.solribex.life:id/add_address_btn whatever the other two views are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
