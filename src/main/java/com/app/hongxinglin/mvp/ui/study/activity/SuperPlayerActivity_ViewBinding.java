/*
 * ButterKnife view binding for SuperPlayerActivity. The constructor finds the back icon, the back
 * button container, the SuperPlayerView and the header in the source view by ID. Each view is
 * required and cast to its field type, then assigned to the activity's public fields. unbind first
 * drops the target reference, so a second call throws IllegalStateException, and then clears all
 * four fields.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class SuperPlayerActivity_ViewBinding implements Unbinder {
  public SuperPlayerActivity target;

  @UiThread
  public SuperPlayerActivity_ViewBinding(SuperPlayerActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.super_player_view, "field 'superPlayerView'", SuperPlayerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.superPlayerView = null;
    target.header = null;
  }
}
