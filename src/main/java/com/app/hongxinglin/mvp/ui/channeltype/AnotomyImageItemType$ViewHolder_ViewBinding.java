/*
 * Binds the img view of an AnotomyImageItemType holder and clears it on unbind. ButterKnife.bind
 * finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnotomyImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public AnotomyImageItemType.ViewHolder target;

  @UiThread
  public AnotomyImageItemType$ViewHolder_ViewBinding(AnotomyImageItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnotomyImageItemType.ViewHolder target = this.target;
    // Throws IllegalStateException on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
