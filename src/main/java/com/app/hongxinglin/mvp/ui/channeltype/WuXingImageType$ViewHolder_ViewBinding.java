/*
 * Fills the image group holder's single recyclerView field from the row view by id. unbind nulls
 * it again, and only the first unbind call is allowed.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingImageType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingImageType.ViewHolder target;

  @UiThread
  public WuXingImageType$ViewHolder_ViewBinding(WuXingImageType.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingImageType.ViewHolder target = this.target;
    // Reading and clearing target before nulling the field makes a second unbind throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
