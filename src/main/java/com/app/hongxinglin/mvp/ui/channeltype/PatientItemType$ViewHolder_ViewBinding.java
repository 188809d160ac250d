/*
 * Wires the four view fields of a PatientItemType.ViewHolder to child views of a row and later
 * clears them. The constructor looks each view up by id in the source view and casts it to the
 * field's widget class, throwing if the view is missing or of another type. unbind nulls the same
 * fields and may be called only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class PatientItemType$ViewHolder_ViewBinding implements Unbinder {
  public PatientItemType.ViewHolder target;

  @UiThread
  public PatientItemType$ViewHolder_ViewBinding(PatientItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txtFirst'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFirst = null;
    target.txtName = null;
    target.txtInfo = null;
    target.linBack = null;
  }
}
