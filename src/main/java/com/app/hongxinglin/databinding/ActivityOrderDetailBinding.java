// View binding of layout activity_order_detail.xml, written by hand in the form of a generated one.
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.app.hongxinglin.view.CountDownTextView;

/**
 * Holds the activity_order_detail LinearLayout root and eleven views, one for each required id in
 * bind. Instances come only through bind, which finds every view once and hands them to the
 * private constructor.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final TextView tvAfterStatus;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView btnLogistics;

  @NonNull
  public final TextView btnEvaluate;

  @NonNull
  public final TextView btnDiscuss;

  @NonNull
  public final TextView tvImmediatePayment;

  /**
   * Private, so only bind builds instances, with arguments already null-checked. Several
   * parameters share the TextView type, so swapping two in bind's call would compile and bind the
   * wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderStatus, @NonNull RecyclerView recyclerView, @NonNull TextView tvPriceLabel, @NonNull TextView tvPrice, @NonNull CountDownTextView tvCountDown, @NonNull TextView tvAfterStatus, @NonNull TextView tvDeleteOrder, @NonNull TextView btnLogistics, @NonNull TextView btnEvaluate, @NonNull TextView btnDiscuss, @NonNull TextView tvImmediatePayment) {
    this.rootView = rootView;
    this.tvOrderStatus = tvOrderStatus;
    this.recyclerView = recyclerView;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPrice = tvPrice;
    this.tvCountDown = tvCountDown;
    this.tvAfterStatus = tvAfterStatus;
    this.tvDeleteOrder = tvDeleteOrder;
    this.btnLogistics = btnLogistics;
    this.btnEvaluate = btnEvaluate;
    this.btnDiscuss = btnDiscuss;
    this.tvImmediatePayment = tvImmediatePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Lookups run in this order and required throws at the first missing id, so later ids are
    // never looked up. If tv_price and btn_discuss were both absent, the message would name
    // tv_price.
    TextView tvOrderStatus = required(rootView, R.id.tv_order_status, "tv_order_status");
    RecyclerView recyclerView = required(rootView, R.id.recyclerView, "recyclerView");
    TextView tvPriceLabel = required(rootView, R.id.tv_price_label, "tv_price_label");
    TextView tvPrice = required(rootView, R.id.tv_price, "tv_price");
    // required's type parameter is inferred from this assignment, so a view of another class under
    // tv_count_down fails with ClassCastException here rather than the missing-view message.
    CountDownTextView tvCountDown = required(rootView, R.id.tv_count_down, "tv_count_down");
    TextView tvAfterStatus = required(rootView, R.id.tv_after_status, "tv_after_status");
    TextView tvDeleteOrder = required(rootView, R.id.tv_delete_order, "tv_delete_order");
    TextView btnLogistics = required(rootView, R.id.btn_logistics, "btn_logistics");
    TextView btnEvaluate = required(rootView, R.id.btn_evaluate, "btn_evaluate");
    TextView btnDiscuss = required(rootView, R.id.btn_discuss, "btn_discuss");
    TextView tvImmediatePayment = required(rootView, R.id.tv_immediate_payment, "tv_immediate_payment");
    // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
    return new ActivityOrderDetailBinding((LinearLayout) rootView, tvOrderStatus, recyclerView, tvPriceLabel, tvPrice, tvCountDown, tvAfterStatus, tvDeleteOrder, btnLogistics, btnEvaluate, btnDiscuss, tvImmediatePayment);
  }

  /**
   * Reports the caller's name string instead of asking Resources for the id's name, so no resource
   * lookup is needed. Each name passed in bind has to be kept matching its id by hand, because
   * nothing checks the pairing.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
