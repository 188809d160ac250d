/*
 * Fills the image row holder's img and txtName fields by looking up their ids in the row view.
 * unbind nulls the holder reference first and then both fields, and may run only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingImageItemType.ViewHolder target;

  @UiThread
  public WuXingImageItemType$ViewHolder_ViewBinding(WuXingImageItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingImageItemType.ViewHolder target = this.target;
    // Throwing here makes a repeated unbind an error rather than a silent second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
  }
}
