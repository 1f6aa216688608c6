/*
 * Gives typed access to the views of the activity_top_up layout, under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind finds four IDs and wraps the included
 * title in a TitleLayoutBinding, stopping at the first one missing. The returned fields all point
 * into the one inflated tree.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included title view, not the view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final RecyclerView topUpItemList;

  @NonNull
  public final TextView topupBtn;

  @NonNull
  public final RadioButton zfbPay;

  private ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding titleLl,
      @NonNull RecyclerView topUpItemList, @NonNull TextView topupBtn,
      @NonNull RadioButton zfbPay) {
    this.rootView = rootView;
    this.titleLl = titleLl;
    this.topUpItemList = topUpItemList;
    this.topupBtn = topupBtn;
    this.zfbPay = zfbPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before every lookup keeps it equal to the ID that failed when a break occurs,
    // such as R.id.topup_btn if only that view is absent.
    missingId: {
      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // Binds the title's children as soon as its root is found, so a fault inside the title
      // surfaces before the later lookups run.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      id = R.id.top_up_item_list;
      RecyclerView topUpItemList = ViewBindings.findChildViewById(rootView, id);
      if (topUpItemList == null) {
        break missingId;
      }

      id = R.id.topup_btn;
      TextView topupBtn = ViewBindings.findChildViewById(rootView, id);
      if (topupBtn == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      RadioButton zfbPay = ViewBindings.findChildViewById(rootView, id);
      if (zfbPay == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ActivityTopUpBinding((LinearLayout) rootView, binding_titleLl, topUpItemList,
          topupBtn, zfbPay);
    }
    // Only a break reaches this line. The numeric ID becomes a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
