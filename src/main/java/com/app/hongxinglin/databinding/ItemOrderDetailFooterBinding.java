// View binding of layout item_order_detail_footer.xml, written by hand in the form of a generated one.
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
 * Binding for item_order_detail_footer: order number with a copy text, order price and express
 * number. All are required children of a LinearLayout root.
 */
public final class ItemOrderDetailFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvExpressNo;

  private ItemOrderDetailFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvCopy, @NonNull TextView tvOrderPrice, @NonNull TextView tvExpressNo) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvCopy = tvCopy;
    this.tvOrderPrice = tvOrderPrice;
    this.tvExpressNo = tvExpressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) instead of using inflate's attach flag keeps the binding rooted at the
    // footer itself. Inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_order_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFooterBinding bind(@NonNull View rootView) {
    // Four lookups in field order. The first absent id aborts binding with a NullPointerException
    // whose message carries that id's name as written here.
    TextView tvOrderNo = required(rootView, R.id.tv_order_no, "tv_order_no");
    TextView tvCopy = required(rootView, R.id.tv_copy, "tv_copy");
    TextView tvOrderPrice = required(rootView, R.id.tv_order_price, "tv_order_price");
    TextView tvExpressNo = required(rootView, R.id.tv_express_no, "tv_express_no");
    // The root must itself be a LinearLayout; any other root class fails this cast.
    return new ItemOrderDetailFooterBinding((LinearLayout) rootView, tvOrderNo, tvCopy, tvOrderPrice, tvExpressNo);
  }

  private static <T extends View> T required(View rootView, int id, String name) {
    // T is inferred from the assignment target, so the view's actual class is checked only when
    // bind stores the result.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
