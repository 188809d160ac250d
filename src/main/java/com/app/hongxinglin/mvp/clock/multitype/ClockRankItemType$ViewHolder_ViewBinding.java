/*
 * Connects the rank-row holder's five fields (the me label, rank number, shaped avatar and two
 * texts) to their views by id, and clears them all on unbind.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ClockRankItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockRankItemType.ViewHolder target;

  @UiThread
  public ClockRankItemType$ViewHolder_ViewBinding(ClockRankItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tv_is_me, "field 'tvIsMe'", TextView.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
    // The avatar is looked up as a ShapeableImageView because bind sets its stroke width. Any
    // other view class at this id makes the lookup throw.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_classify_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockRankItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of nulling the
    // fields twice.
    this.target = null;

    target.tvIsMe = null;
    target.txtSort = null;
    target.img = null;
    target.txtName = null;
    target.txtTime = null;
  }
}
