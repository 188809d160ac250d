/*
 * Binds the single txtName text view of an AnatomyItemType row holder and clears it on unbind.
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnatomyItemType$ViewHolder_ViewBinding implements Unbinder {
  public AnatomyItemType.ViewHolder target;

  @UiThread
  public AnatomyItemType$ViewHolder_ViewBinding(AnatomyItemType.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no TextView with this id.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnatomyItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
