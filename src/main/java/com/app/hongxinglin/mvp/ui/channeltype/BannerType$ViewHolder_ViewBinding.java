/*
 * Binds the Banner view of a BannerType holder and clears it on unbind. ButterKnife.bind finds
 * this class by the holder's binary name plus "_ViewBinding".
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.youth.banner.Banner;

public class BannerType$ViewHolder_ViewBinding implements Unbinder {
  public BannerType.ViewHolder target;

  @UiThread
  public BannerType$ViewHolder_ViewBinding(BannerType.ViewHolder target, View source) {
    this.target = target;

    // The view under this id must be a Banner, or building the holder throws
    // IllegalStateException.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
