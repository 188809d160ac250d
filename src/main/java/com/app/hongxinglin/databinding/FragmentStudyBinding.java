/*
 * Binds fragment_study by looking up each required view once inside bind and passing the results
 * to a private constructor that only stores them. Both inflate overloads build the tree without
 * attaching it, optionally add it to the parent, and always end in bind, so a missing view fails
 * the same way on every path. The root must be a LinearLayout.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.app.hongxinglin.R;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TabLayout h;

  @NonNull
  public final TextView i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final ViewPager o;

  /**
   * Receives views already found and checked, so it does no lookups and never sees a null.
   */
  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView c, @NonNull TextView d, @NonNull TextView e, @NonNull TabLayout h, @NonNull TextView i, @NonNull LinearLayout j, @NonNull TextView k, @NonNull TextView l, @NonNull TextView m, @NonNull TextView n, @NonNull ViewPager o) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the layout's LinearLayout and not the parent.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null. The normal exit is the
    // return inside it, so the code after the block runs only on failure. For example, if
    // tab_layout is absent, id still holds R.id.tab_layout when control leaves, and the message
    // names it.
    missingId: {
      id = R.id.activity_center;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.pass_study_rank;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.pass_training_center;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.personal_center;
      TextView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Typed as the material TabLayout, so a different view class under tab_layout throws
      // ClassCastException here rather than producing the missing-view message.
      TabLayout h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.class_filter;
      TextView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.txt_complete_curriculum;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.txt_continuous_study;
      TextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.txt_today_study;
      TextView m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager o = rootView.findViewById(id);
      if (o == null) {
        break missingId;
      }

      // The id checks never test the root's class; a layout whose root is not a LinearLayout
      // throws ClassCastException at this cast.
      return new FragmentStudyBinding((LinearLayout) rootView, b, c, d, e, h, i, j, k, l, m, n, o);
    }
    // Resolved only on the failure path, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
