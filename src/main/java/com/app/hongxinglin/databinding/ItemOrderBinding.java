// View binding of layout item_order.xml, written by hand in the form of a generated one.
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binding for one item_order row with ten required child views under a LinearLayout root: shop and
 * status texts, the goods image, name and price, the order price, and the cancel, evaluate,
 * order_layout and action texts.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEvaluate;

  /**
   * Typed as TextView and bound to id order_layout, so only TextView methods are available through
   * it.
   */
  @NonNull
  public final TextView orderLayout;

  @NonNull
  public final TextView tvAction;

  /**
   * Private: the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShopName, @NonNull TextView tvOrderStatus, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderPrice, @NonNull TextView tvCancel, @NonNull TextView tvEvaluate, @NonNull TextView orderLayout, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvShopName = tvShopName;
    this.tvOrderStatus = tvOrderStatus;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvCancel = tvCancel;
    this.tvEvaluate = tvEvaluate;
    this.orderLayout = orderLayout;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed and parent only informs LayoutParams. Attaching is a separate
    // addView call so the binding still gets the inflated row; inflating with attachToRoot true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Lookups follow the field order. For example, if tv_cancel and tv_action are both missing,
    // the message ends with tv_cancel, the first one checked.
    TextView tvShopName = required(rootView, R.id.tv_shop_name, "tv_shop_name");
    TextView tvOrderStatus = required(rootView, R.id.tv_order_status, "tv_order_status");
    ImageView ivGoods = required(rootView, R.id.iv_goods, "iv_goods");
    // tv_goods_name also appears in other item layouts shown here. findViewById only searches
    // below this row's root, so it picks this row's view.
    TextView tvGoodsName = required(rootView, R.id.tv_goods_name, "tv_goods_name");
    TextView tvGoodsPrice = required(rootView, R.id.tv_goods_price, "tv_goods_price");
    TextView tvOrderPrice = required(rootView, R.id.tv_order_price, "tv_order_price");
    TextView tvCancel = required(rootView, R.id.tv_cancel, "tv_cancel");
    TextView tvEvaluate = required(rootView, R.id.tv_evaluate, "tv_evaluate");
    TextView orderLayout = required(rootView, R.id.order_layout, "order_layout");
    TextView tvAction = required(rootView, R.id.tv_action, "tv_action");
    return new ItemOrderBinding((LinearLayout) rootView, tvShopName, tvOrderStatus, ivGoods, tvGoodsName, tvGoodsPrice, tvOrderPrice, tvCancel, tvEvaluate, orderLayout, tvAction);
  }

  private static <T extends View> T required(View rootView, int id, String name) {
    // Returns the first match found at or below rootView, or null when none exists.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
