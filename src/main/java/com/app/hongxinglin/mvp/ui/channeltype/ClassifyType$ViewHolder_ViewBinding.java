/*
 * Finds the grid RecyclerView in the layout of ClassifyType's inner ViewHolder and stores it in
 * the holder. unbind clears the reference and throws if the bindings were already cleared.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassifyType$ViewHolder_ViewBinding implements Unbinder {

  public ClassifyType.ViewHolder target;

  @UiThread
  public ClassifyType$ViewHolder_ViewBinding(ClassifyType.ViewHolder target, View source) {
    this.target = target;

    // recycler_classify_grid must exist and be a RecyclerView, or the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_classify_grid, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
