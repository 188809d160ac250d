/*
 * Connects SortAllItemType1.ViewHolder.txtName to the txt_name view of its layout and clears that
 * field again on unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SortAllItemType1$ViewHolder_ViewBinding implements Unbinder {
  public SortAllItemType1.ViewHolder target;

  @UiThread
  public SortAllItemType1$ViewHolder_ViewBinding(SortAllItemType1.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when txt_name is absent from source or is not a TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAllItemType1.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
