/*
 * Gives typed access to the two children of the activity_web layout: an included title, wrapped in
 * a TitleLayoutBinding, and a WebView. inflate creates the tree and passes it to bind. bind looks
 * up title_lv first, then web_view, and throws naming the first one not found.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title, built by bind from the view under title_lv.
   */
  @NonNull
  public final TitleLayoutBinding titleLv;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding titleLv,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleLv = titleLv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being looked up, so on a break it names the absent view; if the WebView is
    // missing, id is R.id.web_view.
    missingId: {
      id = R.id.title_lv;
      View titleLv = ViewBindings.findChildViewById(rootView, id);
      if (titleLv == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLv = TitleLayoutBinding.bind(titleLv);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, binding_titleLv, webView);
    }
    // The numeric ID is mapped to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
