// View binding of layout item_coupon_class.xml, written by hand in the form of a generated one.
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
 * Holds the cover image and the name and price texts of one item_coupon_class row. They are found
 * once in bind, so callers read fields instead of repeating findViewById.
 */
public final class ItemCouponClassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemCouponClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams. If attachToParent is true the view is
    // added afterwards, so a bind failure happens after it is already in the parent.
    View root = inflater.inflate(R.layout.item_coupon_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponClassBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id. For example, with iv_cover
    // present but tv_name and tv_price absent, the exception names only tv_name.
    ImageView ivCover = required(rootView, R.id.iv_cover, "iv_cover");
    TextView tvName = required(rootView, R.id.tv_name, "tv_name");
    TextView tvPrice = required(rootView, R.id.tv_price, "tv_price");
    return new ItemCouponClassBinding((LinearLayout) rootView, ivCover, tvName, tvPrice);
  }

  private static <T extends View> T required(View rootView, int id, String name) {
    // findViewById searches rootView and its descendants. A null here means the layout has no view
    // with this id, and it becomes an exception carrying the readable id name.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
