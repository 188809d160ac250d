/*
 * Gives typed access to the activity_base_tab layout: a LinearLayout root with a tab strip and a
 * ViewPager that bind requires, plus a header area and a title bar that the constructor finds by
 * itself. inflate and its shorthand c create the layout and hand it to bind. bind checks
 * tab_layout and then view_pager, and passes both to the constructor.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_base_tab: tabs over their pages.
 */
public final class ActivityBaseTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** the tabs */
  @NonNull
  public final TabLayout d;

  /** the pages */
  @NonNull
  public final ViewPager e;

  /** an area above the tabs for a screen's own header, hidden until used */
  @NonNull
  public final android.widget.FrameLayout flRoot;

  /** the title bar */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  public ActivityBaseTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout d, @NonNull ViewPager e) {
    this.rootView = rootView;
    this.d = d;
    this.e = e;
    // fl_root is looked up here rather than in bind, so bind's missing-view message never covers
    // it.
    this.flRoot = rootView.findViewById(R.id.fl_root);
    // Wrapping the title bar in a nested LayoutTitleBarBinding means its child views go through
    // that class's own bind.
    this.titleBar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shorthand that inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityBaseTabBinding c(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; attaching is done by addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view.
    missingId: {
      // tab_layout is checked first, so a layout missing both views reports tab_layout.
      id = R.id.tab_layout;
      TabLayout d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout.
      return new ActivityBaseTabBinding((LinearLayout) rootView, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
