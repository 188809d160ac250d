/*
 * Binds ZhuanTiItemType.ViewHolder's single txtName TextView from the inflated row and clears it
 * on unbind. The lookup is required, so a missing id fails at construction.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ZhuanTiItemType$ViewHolder_ViewBinding implements Unbinder {
  private ZhuanTiItemType.ViewHolder target;

  @UiThread
  public ZhuanTiItemType$ViewHolder_ViewBinding(ZhuanTiItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanTiItemType.ViewHolder target = this.target;
    // Throws if unbind already ran, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
