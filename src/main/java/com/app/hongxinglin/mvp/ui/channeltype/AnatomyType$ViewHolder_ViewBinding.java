/*
 * Binds the position label and the nested RecyclerView of an AnatomyType section holder, and nulls
 * both on unbind. ButterKnife.bind finds this class by the holder's binary name plus
 * "_ViewBinding".
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnatomyType$ViewHolder_ViewBinding implements Unbinder {
  public AnatomyType.ViewHolder target;

  @UiThread
  public AnatomyType$ViewHolder_ViewBinding(AnatomyType.ViewHolder target, View source) {
    this.target = target;

    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    // The view under this id must be a RecyclerView, or building the holder throws
    // IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnatomyType.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPosition = null;
    target.recyclerView = null;
  }
}
