/*
 * Binds each of the activity's eight view fields to its view by id. findRequiredViewAsType throws
 * when an id is missing or the view has another type. unbind clears every field so the views are
 * not held after teardown.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class ZhuanTiDetailActivity_ViewBinding implements Unbinder {
  public ZhuanTiDetailActivity target;

  @UiThread
  public ZhuanTiDetailActivity_ViewBinding(ZhuanTiDetailActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.frame_header, "field 'header'", FrameLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtAttention = Utils.findRequiredViewAsType(source, R.id.txtAttention, "field 'txtAttention'", TextView.class);
    target.coordinatour = Utils.findRequiredViewAsType(source, R.id.coordinatour, "field 'coordinatour'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanTiDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails fast.
    this.target = null;

    target.header = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameContent = null;
    target.recyclerView = null;
    target.txtAttention = null;
    target.coordinatour = null;
  }
}
