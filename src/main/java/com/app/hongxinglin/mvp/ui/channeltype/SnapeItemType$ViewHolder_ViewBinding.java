/*
 * Connects a SnapeItemType.ViewHolder to the views of its inflated item layout and later detaches
 * them. The constructor looks up each layout id inside the given source view and stores the typed
 * view in the matching holder field. unbind reverses that by nulling each of those fields. The
 * instance keeps the holder in target between the two calls, and unbind may run only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SnapeItemType$ViewHolder_ViewBinding implements Unbinder {
  public SnapeItemType.ViewHolder target;

  @UiThread
  public SnapeItemType$ViewHolder_ViewBinding(SnapeItemType.ViewHolder target, View source) {
    this.target = target;

    // Each of these fourteen lookups throws an IllegalStateException naming the quoted field when
    // the id is absent from source or the view found there is not of the requested class. The
    // layout must therefore contain all of these ids with these widget types.
    target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txt_snap_status, "field 'txtSnapStatus'", TextView.class);
    target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txt_snap_end, "field 'txtSnapEnd'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTimeHour = Utils.findRequiredViewAsType(source, R.id.txt_time_hour, "field 'txtTimeHour'", TextView.class);
    target.txtTimeSecond = Utils.findRequiredViewAsType(source, R.id.txt_time_second, "field 'txtTimeSecond'", TextView.class);
    target.txtTimeMinute = Utils.findRequiredViewAsType(source, R.id.txt_time_minute, "field 'txtTimeMinute'", TextView.class);
    target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.lin_snape_time, "field 'linSnapeTime'", LinearLayout.class);
    target.txtCountSnap = Utils.findRequiredViewAsType(source, R.id.txt_count_snap, "field 'txtCountSnap'", TextView.class);
    target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.lin_snape_count, "field 'linSnapeCount'", LinearLayout.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txt_context, "field 'txtContext'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapeItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the null check above catches any repeated call.
    this.target = null;

    target.txtSnapStatus = null;
    target.txtSnapEnd = null;
    target.img = null;
    target.txtTimeHour = null;
    target.txtTimeSecond = null;
    target.txtTimeMinute = null;
    target.linSnapeTime = null;
    target.txtCountSnap = null;
    target.linSnapeCount = null;
    target.txtContext = null;
    target.txtIsFree = null;
    target.txtCount = null;
    target.txtOldPrice = null;
    target.txtSignUp = null;
  }
}
