/*
 * Connects a ClassShopItemType$ViewHolder to an inflated layout. The constructor finds each view
 * id under the source view and stores it in the holder, and unbind drops those references.
 * Construct the binding first, then call unbind at most once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassShopItemType$ViewHolder_ViewBinding implements Unbinder {

  public ClassShopItemType$ViewHolder target;

  @UiThread
  public ClassShopItemType$ViewHolder_ViewBinding(ClassShopItemType$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the error message
    // names the quoted field.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.linShop = Utils.findRequiredViewAsType(source, R.id.lin_shop, "field 'linShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassShopItemType$ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShop = null;
    target.txtShopName = null;
    target.linShop = null;
  }
}
