package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds the shop image, name and row container; the matching ViewBinding class fills these fields.
 */
public class ClassShopItemType$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * The Img shop.
   */
  @BindView(2131297310)
  public ImageView imgShop;
  /**
   * The Txt shop name.
   */
  @BindView(2131298776)
  public TextView txtShopName;
  /**
   * The Lin shop.
   */
  @BindView(2131297530)
  public LinearLayout linShop;

  protected ClassShopItemType$ViewHolder() {
    super(null);
  }
}
