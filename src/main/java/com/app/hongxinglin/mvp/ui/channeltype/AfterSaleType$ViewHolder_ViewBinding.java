/*
 * Wires the eight views of an AfterSaleType row holder to their layout ids and clears them again
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding", so renaming either class breaks that lookup.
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

public class AfterSaleType$ViewHolder_ViewBinding implements Unbinder {
  public AfterSaleType.ViewHolder target;

  @UiThread
  public AfterSaleType$ViewHolder_ViewBinding(AfterSaleType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // inflated row or the view is not of the given type, so the layout must contain all eight ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txtGoodsName, "field 'txtGoodsName'", TextView.class);
    target.txtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txtGoodsPrice, "field 'txtGoodsPrice'", TextView.class);
    target.txtStatusPrice = Utils.findRequiredViewAsType(source, R.id.txtStatusPrice, "field 'txtStatusPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleType.ViewHolder target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtStatus = null;
    target.imgGoods = null;
    target.txtGoodsName = null;
    target.txtGoodsPrice = null;
    target.txtStatusPrice = null;
    target.txtPrice = null;
  }
}
