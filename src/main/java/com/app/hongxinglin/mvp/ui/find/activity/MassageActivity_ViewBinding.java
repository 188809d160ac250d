/*
 * Binds the massage screen's header frame, tab strip and non-scrolling pager from the inflated
 * layout into the activity's fields, and clears them again on unbind. Every lookup is required, so
 * a layout missing one of these ids fails at bind time rather than later.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.NoScrollViewPager;
import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

public class MassageActivity_ViewBinding implements Unbinder {
  public MassageActivity target;

  @UiThread
  public MassageActivity_ViewBinding(MassageActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
