/*
 * Connects a SnapeType.ViewHolder to the title, list and more views of its layout, and nulls those
 * three fields again on unbind.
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

public class SnapeType$ViewHolder_ViewBinding implements Unbinder {
  public SnapeType.ViewHolder target;

  @UiThread
  public SnapeType$ViewHolder_ViewBinding(SnapeType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing from source or holds a view
    // of another class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapeType.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
