/*
 * Fills ShopAllClassActivity's eight annotated view fields from the given layout and clears them
 * again on unbind. No click listeners are installed, so unbind only has to null the fields. Each
 * lookup throws IllegalStateException, naming the field in its message, if the id is missing or
 * the view has a different type. The activity's layout must therefore contain all eight views.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Description:  ShopAllClassActivity  ViewBinding
 */
public class ShopAllClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind nulls it first, so a second call fails with "Bindings already
   * cleared."
   */
  public ShopAllClassActivity target;

  @UiThread
  public ShopAllClassActivity_ViewBinding(ShopAllClassActivity target, View source) {
    this.target = target;

    // Lookups run in order, so the first missing view ends the constructor with an exception and
    // leaves the later fields unset.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
