/*
 * Binds SingleContentFragment's single recyclerView field to the view with that id in the source
 * view, and sets it back to null in unbind.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SingleContentFragment_ViewBinding implements Unbinder {
  public SingleContentFragment target;

  @UiThread
  public SingleContentFragment_ViewBinding(SingleContentFragment target, View source) {
    this.target = target;

    // initAdapter reads this field, so the binding must happen before initData.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleContentFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
