/*
 * Gives the mall screen typed handles to its search field, clear control, tab strip and pager from
 * one inflated layout. Both inflate overloads pass through bind, which looks up the four children
 * in turn. It either builds the holder or throws with the first absent child's name, so callers
 * can use every field without null checks.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solribex.life.R;

/**
 * Binds fragment_mall: the search bar (search_et, clear_tv), a TabLayout and a ViewPager, all
 * required under a LinearLayout root.
 */
public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holder only exposes clearTv and searchEt; it adds no listeners to either.
   */
  @NonNull
  public final TextView clearTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so holders come only from bind, after all four lookups succeed.
   */
  private FragmentMallBinding(@NonNull LinearLayout rootView, @NonNull TextView clearTv,
      @NonNull EditText searchEt, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.searchEt = searchEt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root attached to nothing; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent's layout params apply. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // clear_tv is checked before search_et, so when both are absent the error names clear_tv.
      id = R.id.clear_tv;
      TextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // viewPager is the last lookup, reached only after clear_tv, search_et and tab_layout were
      // all found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is the one check not based on IDs: a root of another type throws
      // ClassCastException here.
      return new FragmentMallBinding((LinearLayout) rootView, clearTv, searchEt, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
