/*
 * Fills the tool row holder's img and txtName fields by looking up their ids in the row view, and
 * lets them be released again. The constructor sets both fields, and unbind clears them; unbind
 * may run only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ToolItemType$ViewHolder_ViewBinding implements Unbinder {
  public ToolItemType.ViewHolder target;

  @UiThread
  public ToolItemType$ViewHolder_ViewBinding(ToolItemType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolItemType.ViewHolder target = this.target;
    // This check runs before anything is cleared, so a second unbind call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
  }
}
