/*
 * Binds item_gold_details_layout, a LinearLayout root with TextViews for date_tv, money_tv and
 * source_tv. inflate builds the tree and passes it to bind. bind resolves the three ids in
 * sequence and either returns a binding holding all of them or throws, naming the first absent id.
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

public final class ItemGoldDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView sourceTv;

  private ItemGoldDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView moneyTv, @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.moneyTv = moneyTv;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching stays false here and is done
    // manually, so the view given to bind is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_gold_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // Any break from this labeled block skips the return and lands on the throw below, with id set
    // to the view that was not found. For example, a layout lacking money_tv fails there even
    // though date_tv was found.
    missingId: {
      TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.date_tv);
      if (dateTv == null) {
        id = R.id.date_tv;
        break missingId;
      }
      TextView moneyTv = ViewBindings.findChildViewById(rootView, R.id.money_tv);
      if (moneyTv == null) {
        id = R.id.money_tv;
        break missingId;
      }
      TextView sourceTv = ViewBindings.findChildViewById(rootView, R.id.source_tv);
      if (sourceTv == null) {
        id = R.id.source_tv;
        break missingId;
      }
      // The three TextViews share one type, so argument order alone decides which field gets which
      // view.
      return new ItemGoldDetailsLayoutBinding((LinearLayout) rootView, dateTv, moneyTv, sourceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
