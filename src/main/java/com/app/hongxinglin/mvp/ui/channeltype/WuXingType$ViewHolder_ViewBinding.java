/*
 * Wires a WuXingType.ViewHolder's header text, explanation text and nested RecyclerView to views
 * found in the inflated row, and undoes it on unbind. Each lookup is required, so a layout lacking
 * any of the three ids makes the constructor fail.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingType$ViewHolder_ViewBinding implements Unbinder {
  private WuXingType.ViewHolder target;

  @UiThread
  public WuXingType$ViewHolder_ViewBinding(WuXingType.ViewHolder target, View source) {
    this.target = target;

    target.txtHand = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtHand, "field 'txtHand'", TextView.class);
    target.txtTypeExplain = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txtTypeExplain, "field 'txtTypeExplain'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingType.ViewHolder target = this.target;
    // A repeated unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHand = null;
    target.txtTypeExplain = null;
    target.recyclerView = null;
  }
}
