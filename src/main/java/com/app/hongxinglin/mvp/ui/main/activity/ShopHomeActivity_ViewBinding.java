/*
 * Connects six views of an inflated ShopHomeActivity layout to that activity's fields, then clears
 * them again. The constructor looks up each view by id with the ButterKnife helper, and the helper
 * fails on a missing id or a wrong view type. unbind drops its own target reference before it
 * nulls the fields, so the binding can be undone only once.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null afterwards, which marks the bindings as
   * cleared.
   */
  public ShopHomeActivity target;

  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target, View source) {
    this.target = target;

    // The quoted text names the field so that a lookup failure can report which binding broke.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", LodingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivity target = this.target;
    // A second unbind finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loadingFrame = null;
  }
}
