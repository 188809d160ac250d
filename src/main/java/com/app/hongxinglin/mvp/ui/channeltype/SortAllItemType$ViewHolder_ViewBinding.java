/*
 * Connects SortAllItemType.ViewHolder.txtName to the txt_name view of its layout and nulls it
 * again on unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SortAllItemType$ViewHolder_ViewBinding implements Unbinder {
  public SortAllItemType.ViewHolder target;

  @UiThread
  public SortAllItemType$ViewHolder_ViewBinding(SortAllItemType.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if txt_name is missing or is not a TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAllItemType.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
