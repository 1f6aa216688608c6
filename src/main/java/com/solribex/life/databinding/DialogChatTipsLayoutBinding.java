/*
 * Wraps dialog_chat_tips_layout: a RelativeLayout root with gold_tv, ok_btn, tips_tv1 and tips_tv2
 * TextViews. inflate builds the tree from the layout resource, optionally attaches it to a parent,
 * and calls bind. bind looks up the four children in order and either returns a binding with all
 * of them or throws naming the first ID it could not find. The fields are final, so one instance
 * always refers to the same views.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class DialogChatTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tipsTv1;

  @NonNull
  public final TextView tipsTv2;

  /**
   * Called only by bind, which has already found every view passed in.
   */
  private DialogChatTipsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView goldTv,
      @NonNull TextView okBtn, @NonNull TextView tipsTv1, @NonNull TextView tipsTv2) {
    this.rootView = rootView;
    this.goldTv = goldTv;
    this.okBtn = okBtn;
    this.tipsTv1 = tipsTv1;
    this.tipsTv2 = tipsTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root; attachToRoot stays
    // false so bind gets the root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTipsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error below.
    int id;
    missingId: {
      // The order here decides which ID is reported when several are missing; findChildViewById
      // looks among the root's children, not the root itself.
      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv1;
      TextView tipsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.tips_tv2;
      TextView tipsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogChatTipsLayoutBinding((RelativeLayout) rootView, goldTv, okBtn, tipsTv1,
          tipsTv2);
    }
    // Example: if gold_tv, ok_btn and tips_tv1 resolve but tips_tv2 does not, id holds
    // R.id.tips_tv2 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
