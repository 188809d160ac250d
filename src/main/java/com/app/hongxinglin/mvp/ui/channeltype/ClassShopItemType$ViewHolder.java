/*
 * Holds the three views of a shop cell (an image, a name label and a layout) as public fields.
 * ClassShopItemType$ViewHolder_ViewBinding fills them by view id and clears them again on unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class ClassShopItemType$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * The Img shop.
   */
  @BindView(R.id.img_shop)
  public ImageView imgShop;
  /**
   * The Txt shop name.
   */
  @BindView(R.id.txt_shop_name)
  public TextView txtShopName;
  /**
   * The Lin shop.
   */
  @BindView(R.id.lin_shop)
  public LinearLayout linShop;

  protected ClassShopItemType$ViewHolder() {
    super(null);
  }
}
