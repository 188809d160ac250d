// View binding of layout activity_coupon_detail.xml, written by hand in the form of a generated one.
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Wraps a LinearLayout root whose only bound child is the layout_coupon view, exposed as its own
 * ItemMyCouponBinding.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Made by ItemMyCouponBinding.bind from the view with id layout_coupon, not the view itself.
   */
  @NonNull
  public final ItemMyCouponBinding layoutCoupon;

  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull ItemMyCouponBinding layoutCoupon) {
    this.rootView = rootView;
    this.layoutCoupon = layoutCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // The nested bind runs before the root is cast, so a missing layout_coupon is reported ahead
    // of a ClassCastException for a root of the wrong type.
    ItemMyCouponBinding layoutCoupon = ItemMyCouponBinding.bind(required(rootView, R.id.layout_coupon, "layout_coupon"));
    return new ActivityCouponDetailBinding((LinearLayout) rootView, layoutCoupon);
  }

  /**
   * The message uses the name the caller passes, not the resource name, so that string has to be
   * kept equal to the id by hand. Called with R.id.layout_coupon and "layout_coupon", it reports
   * "Missing required view with ID: layout_coupon".
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
