/*
 * Finds the fragment's recyclerView by id in the inflated view and clears it again on unbind.
 * Calling unbind a second time throws, because the target is set to null on the first call.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage2Fragment_ViewBinding implements Unbinder {
  public Massage2Fragment target;

  @UiThread
  public Massage2Fragment_ViewBinding(Massage2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
