/*
 * Binds activity_write_medical: a LinearLayout root with a right-hand icon text, a step layout, a
 * TabLayout and a ViewPager. Both inflate overloads feed bind, which resolves the four ids in
 * order and either returns the binding or throws naming the first one it cannot find. The
 * constructor is private, so bind is the only way to build one.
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

public final class ActivityWriteMedicalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView iconRight;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWriteMedicalBinding(@NonNull LinearLayout rootView, @NonNull TextView iconRight, @NonNull LinearLayout stepLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.stepLayout = stepLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; attaching is
    // left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteMedicalBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout that has icon_right and step_layout but lacks tab_layout leaves this
    // block with id set to R.id.tab_layout.
    missingId: {
      id = R.id.icon_right;
      TextView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.step_layout;
      LinearLayout stepLayout = rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWriteMedicalBinding((LinearLayout) rootView, iconRight, stepLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
