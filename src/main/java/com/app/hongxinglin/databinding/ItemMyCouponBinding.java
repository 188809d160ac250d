// View binding of layout item_my_coupon.xml, written by hand in the form of a generated one.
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
 * Binding for one item_my_coupon row: face amount, threshold, name and validity texts plus a
 * status image. All are required children of a LinearLayout root.
 */
public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFaceAmount;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final ImageView ivStatus;

  private ItemMyCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFaceAmount, @NonNull TextView tvThreshold, @NonNull TextView tvCouponName, @NonNull TextView tvValidDate, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.tvFaceAmount = tvFaceAmount;
    this.tvThreshold = tvThreshold;
    this.tvCouponName = tvCouponName;
    this.tvValidDate = tvValidDate;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without LayoutParams, so whoever adds it later must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // Five lookups, each of which throws if its id is absent. The first failure wins, so a row
    // missing both tv_threshold and iv_status reports tv_threshold.
    TextView tvFaceAmount = required(rootView, R.id.tv_face_amount, "tv_face_amount");
    TextView tvThreshold = required(rootView, R.id.tv_threshold, "tv_threshold");
    TextView tvCouponName = required(rootView, R.id.tv_coupon_name, "tv_coupon_name");
    TextView tvValidDate = required(rootView, R.id.tv_valid_date, "tv_valid_date");
    ImageView ivStatus = required(rootView, R.id.iv_status, "iv_status");
    // Reached only when every view was found, so the constructor never receives null from here.
    return new ItemMyCouponBinding((LinearLayout) rootView, tvFaceAmount, tvThreshold, tvCouponName, tvValidDate, ivStatus);
  }

  private static <T extends View> T required(View rootView, int id, String name) {
    // The generic return type lets each call site take a TextView or ImageView without a cast. If
    // the found view is of another class, the assignment in bind fails with ClassCastException;
    // this null check does not catch it.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
