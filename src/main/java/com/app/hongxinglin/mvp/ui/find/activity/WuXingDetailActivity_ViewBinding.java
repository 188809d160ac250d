/*
 * Wires the detail activity's five views by resource id into its public fields, and clears them
 * again on unbind. findRequiredViewAsType throws if a view is missing or of the wrong class, and
 * puts the field name in the message.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class WuXingDetailActivity_ViewBinding implements Unbinder {
  public WuXingDetailActivity target;

  @UiThread
  public WuXingDetailActivity_ViewBinding(WuXingDetailActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.super_player_view, "field 'superPlayerView'", SuperPlayerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.coordinatour = Utils.findRequiredViewAsType(source, R.id.coordinatour, "field 'coordinatour'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once binding ends.
    target.header = null;
    target.superPlayerView = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.coordinatour = null;
  }
}
