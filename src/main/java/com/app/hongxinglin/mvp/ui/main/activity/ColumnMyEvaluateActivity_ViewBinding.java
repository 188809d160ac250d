/*
 * Connects ColumnMyEvaluateActivity to its inflated views. The constructor finds six views by id
 * in the source hierarchy and stores them in the activity's public fields. Each lookup is
 * required, so a missing view or a wrong type stops binding with an error. No click listeners are
 * set here; the back click is wired up in the activity's initData. unbind nulls every field and
 * throws if it is called a second time.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;

public class ColumnMyEvaluateActivity_ViewBinding implements Unbinder {
  public ColumnMyEvaluateActivity target;

  @UiThread
  public ColumnMyEvaluateActivity_ViewBinding(ColumnMyEvaluateActivity target, View source) {
    this.target = target;

    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.tvCurriculum = Utils.findRequiredViewAsType(source, R.id.tv_curriculum, "field 'tvCurriculum'", TextView.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LodingFrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Bound as a plain View, so the layout may use any view type for the back button.
    target.toolbarBack = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnMyEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat unbind call fails at the check above.
    this.target = null;

    target.ivCurriculum = null;
    target.tvCurriculum = null;
    target.loadingFrame = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.llRoot = null;
  }
}
