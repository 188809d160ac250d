/*
 * Binds ShopFragment's list, refresh layout, empty panel, loading frame and study panel fields to
 * the views with matching ids in the source view, and sets them all to null in unbind.
 * ShopFragment uses these fields in initData, hideLoading, showCurriculumList and setViewVisible,
 * so those must only run between this constructor and unbind.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopFragment_ViewBinding implements Unbinder {
  public ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Each lookup is by id and is cast to the field's declared view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", LodingFrameLayout.class);
    target.linStudy = Utils.findRequiredViewAsType(source, R.id.linStudy, "field 'linStudy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.linEmpty = null;
    target.loadingFrame = null;
    target.linStudy = null;
  }
}
