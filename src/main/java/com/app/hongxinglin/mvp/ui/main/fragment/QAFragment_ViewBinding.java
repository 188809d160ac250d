/*
 * Binds QAFragment's recyclerView and swipeRefreshLayout fields to the views with those ids inside
 * the source view, and sets them back to null in unbind. QAFragment reads both fields in
 * initAdapter and showQaHistory, so those must only run while the binding is active.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QAFragment_ViewBinding implements Unbinder {
  public QAFragment target;

  @UiThread
  public QAFragment_ViewBinding(QAFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
