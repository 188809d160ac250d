/*
 * Binds the single name TextView of a QueryNameItemType.ViewHolder by id from the row view,
 * throwing if it is missing or not a TextView, and nulls it again on unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class QueryNameItemType$ViewHolder_ViewBinding implements Unbinder {
  public QueryNameItemType.ViewHolder target;

  @UiThread
  public QueryNameItemType$ViewHolder_ViewBinding(QueryNameItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryNameItemType.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
