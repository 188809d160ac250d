/*
 * Fills ClassifyLeftType's inner ViewHolder with the menu label and the indicator line from the
 * left-menu layout, and unbind releases both references.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassifyLeftType$ViewHolder_ViewBinding implements Unbinder {

  public ClassifyLeftType.ViewHolder target;

  @UiThread
  public ClassifyLeftType$ViewHolder_ViewBinding(ClassifyLeftType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils
        .findRequiredViewAsType(source, R.id.txt_classify_name, "field 'txtName'", TextView.class);
    // The line is looked up as a plain View, so a widget of any type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyLeftType.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtName = null;
    target.viewLine = null;
  }
}
