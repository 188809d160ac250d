/*
 * Attaches the image, title, "more" link and nested RecyclerView of a
 * RecommonSystemType$ViewHolder to views found by id in a row, and nulls all four on unbind. Each
 * lookup casts to the field's widget class and throws if the id is absent or the type does not
 * match; txtTitle1 is read from R.id.txt_title.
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

public class RecommonSystemType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonSystemType$ViewHolder target;

  @UiThread
  public RecommonSystemType$ViewHolder_ViewBinding(RecommonSystemType$ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle1'", TextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonSystemType$ViewHolder target = this.target;
    // Throws on a repeat unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle1 = null;
    target.txtMore = null;
    target.recyclerView = null;
  }
}
