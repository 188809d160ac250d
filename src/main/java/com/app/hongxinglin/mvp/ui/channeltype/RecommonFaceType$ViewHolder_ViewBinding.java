/*
 * Assigns the image, title and nested RecyclerView fields of a RecommonFaceType$ViewHolder from
 * views found by id in a row, and nulls them on unbind. Each lookup throws when an id is missing
 * or the view has a different class, so the layout must contain all three ids with matching widget
 * types.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class RecommonFaceType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonFaceType$ViewHolder target;

  @UiThread
  public RecommonFaceType$ViewHolder_ViewBinding(RecommonFaceType$ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonFaceType$ViewHolder target = this.target;
    // Any repeat unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.recyclerView = null;
  }
}
