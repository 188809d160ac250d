/*
 * Binds ColumnSuggestFragment's recyclerView from its inflated view and clears it again on unbind.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnSuggestFragment_ViewBinding implements Unbinder {
  public ColumnSuggestFragment target;

  @UiThread
  public ColumnSuggestFragment_ViewBinding(ColumnSuggestFragment target, View source) {
    this.target = target;

    // The view must exist under R.id.recyclerView and be a RecyclerView. The field name in the
    // string is used in the failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSuggestFragment target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
