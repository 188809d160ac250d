/*
 * Binds the txtName TextView of a ZhuanYeLeftItemType.ViewHolder from the inflated row and clears
 * it on unbind. The lookup is required, so a layout without txtName fails in the constructor.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ZhuanYeLeftItemType$ViewHolder_ViewBinding implements Unbinder {
  private ZhuanYeLeftItemType.ViewHolder target;

  @UiThread
  public ZhuanYeLeftItemType$ViewHolder_ViewBinding(ZhuanYeLeftItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanYeLeftItemType.ViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
