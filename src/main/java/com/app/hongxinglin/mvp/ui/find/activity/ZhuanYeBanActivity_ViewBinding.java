/*
 * Binds the list and the flow layout to their ids, throwing if either is missing, and unbind
 * clears both fields.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZhuanYeBanActivity_ViewBinding implements Unbinder {
  public ZhuanYeBanActivity target;

  @UiThread
  public ZhuanYeBanActivity_ViewBinding(ZhuanYeBanActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanYeBanActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.idFlowlayout = null;
  }
}
