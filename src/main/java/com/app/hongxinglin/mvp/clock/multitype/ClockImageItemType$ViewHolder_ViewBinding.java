/*
 * Connects the image-row holder's single ImageView field to the view with id img and clears it on
 * unbind, which throws if it runs a second time.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClockImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockImageItemType.ViewHolder target;

  @UiThread
  public ClockImageItemType$ViewHolder_ViewBinding(ClockImageItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row has no view with this id, or when that view is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockImageItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
