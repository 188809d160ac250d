/*
 * Connects the my-rank holder's avatar image and its two text fields to their views by id, and
 * clears all three on unbind.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClockMyRankItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockMyRankItemType.ViewHolder target;

  @UiThread
  public ClockMyRankItemType$ViewHolder_ViewBinding(ClockMyRankItemType.ViewHolder target,
      View source) {
    // Keeping target lets unbind clear the same holder later. unbind nulls it first, so a second
    // call throws IllegalStateException.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there has another class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtMyRunk = Utils.findRequiredViewAsType(source, R.id.txt_my_runk, "field 'txtMyRunk'", TextView.class);
    target.txtClockDay = Utils.findRequiredViewAsType(source, R.id.txt_clock_day, "field 'txtClockDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockMyRankItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtMyRunk = null;
    target.txtClockDay = null;
  }
}
