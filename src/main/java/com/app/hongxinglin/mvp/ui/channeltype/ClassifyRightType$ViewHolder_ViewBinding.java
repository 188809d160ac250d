/*
 * Connects a ClassifyRightType$ViewHolder to its layout by finding the title label and the nested
 * RecyclerView by id, and releases both on unbind.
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

public class ClassifyRightType$ViewHolder_ViewBinding implements Unbinder {

  public ClassifyRightType$ViewHolder target;

  @UiThread
  public ClassifyRightType$ViewHolder_ViewBinding(ClassifyRightType$ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The cast is checked, so a view with this id that is not a RecyclerView fails here rather
    // than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyRightType$ViewHolder target = this.target;
    // A second call throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
  }
}
