/*
 * Inflates or wraps the chat-list layout and exposes its root and its single required child,
 * chat_fragment_container. Both inflate overloads end in bind, which throws when that child is
 * absent, so a binding never holds a null container.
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

/**
 * Binds fragment_im_chat_list_layout: the container that IMChatListFragment fills with the
 * conversation list, under a LinearLayout root.
 */
public final class FragmentImChatListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFragmentContainer;

  private FragmentImChatListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatFragmentContainer) {
    this.rootView = rootView;
    this.chatFragmentContainer = chatFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImChatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImChatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so bind always gets the layout's own
    // root, not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_im_chat_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImChatListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.chat_fragment_container;
      FrameLayout chatFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new FragmentImChatListLayoutBinding((LinearLayout) rootView, chatFragmentContainer);
    }
    // Turns the numeric ID into its resource name, of the form package:id/chat_fragment_container,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
