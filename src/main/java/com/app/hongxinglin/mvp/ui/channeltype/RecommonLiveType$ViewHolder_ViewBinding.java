/*
 * Fills the title, nested RecyclerView and "more" TextView of a RecommonLiveType.ViewHolder from a
 * row's views, matched by id and checked by type, and clears them in unbind. A missing id or a
 * mismatched widget type throws in the constructor, and a second unbind throws because target is
 * already null.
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

public class RecommonLiveType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonLiveType.ViewHolder target;

  @UiThread
  public RecommonLiveType$ViewHolder_ViewBinding(RecommonLiveType.ViewHolder target,
      View source) {
    // target is kept only so that unbind can reach the holder's fields later.
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonLiveType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
