// View binding of layout item_order_detail_header.xml, written by hand in the form of a generated one.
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
 * Binding for item_order_detail_header: goods image, name and price under a LinearLayout root,
 * built only through bind.
 */
public final class ItemOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * The fields are final and set once, so a binding always refers to the views of the single root
   * it was built from.
   */
  private ItemOrderDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means attachToParent must stay false, which this overload guarantees.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and a child is missing, the root is already in parent when bind
    // throws.
    View root = inflater.inflate(R.layout.item_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Checked in the order iv_goods, tv_goods_name, tv_goods_price; only the first missing one is
    // reported.
    ImageView ivGoods = required(rootView, R.id.iv_goods, "iv_goods");
    TextView tvGoodsName = required(rootView, R.id.tv_goods_name, "tv_goods_name");
    TextView tvGoodsPrice = required(rootView, R.id.tv_goods_price, "tv_goods_price");
    return new ItemOrderDetailHeaderBinding((LinearLayout) rootView, ivGoods, tvGoodsName, tvGoodsPrice);
  }

  private static <T extends View> T required(View rootView, int id, String name) {
    // Turns a null lookup into an exception at bind time, so a mismatch between layout and binding
    // shows at once rather than as a later null dereference.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
