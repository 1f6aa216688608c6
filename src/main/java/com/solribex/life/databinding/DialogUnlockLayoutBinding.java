/*
 * Provides typed references to the dialog_unlock_layout views: a RelativeLayout root containing
 * adView (FrameLayout), btn1 (TextView), btn2 (LinearLayout) and goldTv (TextView). Each inflate
 * overload creates the tree and delegates to bind, so instances exist only after bind has found
 * all four children by ID. A missing child stops construction with an exception naming its ID.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogUnlockLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final TextView goldTv;

  private DialogUnlockLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView btn1, @NonNull LinearLayout btn2, @NonNull TextView goldTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.goldTv = goldTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // ad_view is checked first, then btn1, btn2 and gold_tv; the first failed lookup jumps past
      // the constructor to the throw at the end.
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      // Every local here is non-null because each null case broke out of the block above.
      return new DialogUnlockLayoutBinding((RelativeLayout) rootView, adView, btn1, btn2, goldTv);
    }
    // A tree lacking btn2, for example, leaves id equal to R.id.btn2, so the message ends with the
    // resolved name id/btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
