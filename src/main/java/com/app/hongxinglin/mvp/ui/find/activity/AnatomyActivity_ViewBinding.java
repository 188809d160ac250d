/*
 * Binds AnatomyActivity's annotated fields to views in its inflated layout and routes clicks on
 * txtShare and linSearch to its onClick, which tells them apart by view id. The constructor looks
 * up each view by id and fails if a required view is missing or has the wrong type. unbind clears
 * the fields, detaches both click listeners and may run only once.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnatomyActivity_ViewBinding implements Unbinder {
  public AnatomyActivity target;

  /**
   * Kept here so unbind can remove the listener even after the activity's own field is nulled.
   */
  public View txtShareView;

  public View linSearchView;

  @UiThread
  public AnatomyActivity_ViewBinding(final AnatomyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onClick'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    txtShareView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap opens the share popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linSearch, "field 'linSearch' and method 'onClick'");
    target.linSearch = Utils.castView(view, R.id.linSearch, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LodingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing it means a second unbind finds null and throws.
    AnatomyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShare = null;
    target.editSearch = null;
    target.linSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loading = null;

    // Removing the listeners stops these views from holding on to the activity through the click
    // callbacks.
    txtShareView.setOnClickListener(null);
    txtShareView = null;
    linSearchView.setOnClickListener(null);
    linSearchView = null;
  }
}
