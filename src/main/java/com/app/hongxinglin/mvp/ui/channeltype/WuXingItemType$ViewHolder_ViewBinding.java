/*
 * Fills the pulse row holder's txtMai, txt1 and txt2 fields by looking up their ids in the row
 * view. unbind releases all three and may be called only once, because target is nulled first.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingItemType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingItemType.ViewHolder target;

  @UiThread
  public WuXingItemType$ViewHolder_ViewBinding(WuXingItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtMai = Utils.findRequiredViewAsType(source, R.id.txtMai, "field 'txtMai'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingItemType.ViewHolder target = this.target;
    // Checking target first lets a second unbind fail with a clear message instead of a
    // NullPointerException on the field writes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMai = null;
    target.txt1 = null;
    target.txt2 = null;
  }
}
