// View binding of layout item_order_goods.xml, written by hand in the form of a generated one.
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binding for item_order_goods: a single required TextView inside a LinearLayout root.
 */
public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGoods;

  private ItemOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoods) {
    this.rootView = rootView;
    this.tvGoods = tvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching is done by the addView below,
    // so the returned binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // bind may also be called on a view inflated elsewhere, as long as it is a LinearLayout that
    // contains tv_goods.
    TextView tvGoods = required(rootView, R.id.tv_goods, "tv_goods");
    return new ItemOrderGoodsBinding((LinearLayout) rootView, tvGoods);
  }

  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    // A missing tv_goods stops binding with an exception that names it.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
