/*
 * Gives typed access to the views of the activity_chat layout: a FrameLayout container and a view
 * with the ID myView. The inflate methods build the layout and call bind, which checks both IDs in
 * order and builds the object only if both are present. Unlike most sibling bindings, this one has
 * no nested title binding.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFragment;

  /**
   * The field is typed as plain View, so the layout may use any widget class for myView without
   * breaking the lookup.
   */
  @NonNull
  public final View myView;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chatFragment,
      @NonNull View myView) {
    this.rootView = rootView;
    this.chatFragment = chatFragment;
    this.myView = myView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout parameters come from a container and no attachment happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_fragment;
      FrameLayout chatFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatFragment == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's top element is some
      // other type.
      return new ActivityChatBinding((LinearLayout) rootView, chatFragment, myView);
    }
    // A missing chat_fragment is reported as com.solribex.life:id/chat_fragment; myView is only
    // checked once chat_fragment has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
