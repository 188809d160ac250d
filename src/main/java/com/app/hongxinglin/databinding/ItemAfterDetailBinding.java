// View binding of layout item_after_detail.xml, written by hand in the form of a generated one.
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
 * Holds one after-sale row: the root LinearLayout and three text views, all verified in bind
 * before the constructor runs.
 */
public final class ItemAfterDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvAfterStatusName;

  @NonNull
  public final TextView tvRefundPrice;

  /**
   * Private and lookup-free; it is reached only through bind, after the checks have passed.
   */
  private ItemAfterDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvAfterStatusName, @NonNull TextView tvRefundPrice) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvAfterStatusName = tvAfterStatusName;
    this.tvRefundPrice = tvRefundPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is done separately below, so
    // the returned root is the row and not the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_after_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterDetailBinding bind(@NonNull View rootView) {
    // Checked in order tv_order_no, tv_after_status_name, tv_refund_price; the first null throws,
    // and the later lookups never run.
    TextView tvOrderNo = required(rootView, R.id.tv_order_no, "tv_order_no");
    TextView tvAfterStatusName = required(rootView, R.id.tv_after_status_name, "tv_after_status_name");
    TextView tvRefundPrice = required(rootView, R.id.tv_refund_price, "tv_refund_price");
    // Fails with ClassCastException if the row's root element is not a LinearLayout, since bind
    // checks only child ids.
    return new ItemAfterDetailBinding((LinearLayout) rootView, tvOrderNo, tvAfterStatusName, tvRefundPrice);
  }

  /**
   * The message carries the caller's name string rather than the resource name, so a renamed id
   * needs its string updated too. The cast to T happens at the call site.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
