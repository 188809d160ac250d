/*
 * Binds views from ExamDetailActivity's layout onto the activity's public fields and sends clicks
 * on the txt_all view to the activity's onClick; unbind undoes both. The constructor needs the
 * inflated layout as source, and unbind may run only once, because a second call throws.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

public class ExamDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public ExamDetailActivity target;

  /**
   * Kept apart from target.txtAll so unbind can still detach the listener after the activity's
   * field has been cleared.
   */
  public View txtAllView;

  @UiThread
  public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.txtPage = Utils.findRequiredViewAsType(source, R.id.txt_page, "field 'txtPage'", TextView.class);
    // findRequiredView throws an exception naming txtAll when the id is absent, so a layout
    // without this view fails here at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'txtAll' and method 'onClick'");
    target.txtAll = Utils.castView(view, R.id.txt_all, "field 'txtAll'", TextView.class);
    txtAllView = view;
    // The debounced listener drops rapid repeat taps before passing the click on to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rlHeader = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.txtPage = null;
    target.txtAll = null;

    txtAllView.setOnClickListener(null);
    txtAllView = null;
  }
}
