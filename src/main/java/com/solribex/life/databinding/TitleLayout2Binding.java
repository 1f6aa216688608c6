/*
 * Binds the title_layout2 layout, whose only required child is myView. The inflate overloads
 * inflate the layout, optionally add it to a parent, and always finish through bind. bind throws
 * with the resource name when that child is absent.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

public final class TitleLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View myView;

  private TitleLayout2Binding(@NonNull LinearLayout rootView, @NonNull View myView) {
    this.rootView = rootView;
    this.myView = myView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under the caller's
    // control, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayout2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a missing myView to the exception below, with id set to the ID that
    // was not found.
    missingId: {
      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new TitleLayout2Binding((LinearLayout) rootView, myView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
