/*
 * Binds the one TextView of a WuXingListItemType.ViewHolder to the view with id txtListName in the
 * inflated row, and releases it again. The constructor finds and assigns the view; unbind clears
 * the holder reference and the field.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingListItemType$ViewHolder_ViewBinding implements Unbinder {
  private WuXingListItemType.ViewHolder target;

  @UiThread
  public WuXingListItemType$ViewHolder_ViewBinding(WuXingListItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtListName = Utils.findRequiredViewAsType(source, R.id.txtListName, "field 'txtListName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingListItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtListName = null;
  }
}
