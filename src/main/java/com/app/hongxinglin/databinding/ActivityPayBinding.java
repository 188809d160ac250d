// View binding of layout activity_pay.xml, written by hand in the form of a generated one.
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.app.hongxinglin.view.MoneyTextView;

/**
 * Holds the activity_pay LinearLayout root and twenty-five views, one for each required lookup in
 * bind. bind finds every view once, in a fixed order, and passes them to the private constructor
 * in that same order. The types mix LinearLayout, TextView, ImageView, RecyclerView and
 * MoneyTextView. Each field's type is fixed by the variable it is assigned to in bind, not by the
 * id's name.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ImageView ivCurriculumCover;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvClassTimeValue;

  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final MoneyTextView tvCouponAmount;

  @NonNull
  public final MoneyTextView tvPromotionPrice;

  @NonNull
  public final LinearLayout linNote;

  @NonNull
  public final TextView tvNoteStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout linPayPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvLackCoupon;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private, so instances only come through bind, with every argument already null-checked. Most
   * parameters are TextView or LinearLayout, so two same-typed arguments swapped in bind's call
   * would still compile and leave fields pointing at the wrong views. The argument list must stay
   * aligned with the field list by position.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAddress, @NonNull TextView tvAddAddress, @NonNull LinearLayout linAddressInfo, @NonNull TextView tvConsignee, @NonNull TextView tvPhone, @NonNull TextView tvAddressDetail, @NonNull ImageView ivShopIcon, @NonNull TextView tvShopName, @NonNull ImageView ivCurriculumCover, @NonNull TextView tvCurriculumName, @NonNull TextView tvSellPrice, @NonNull LinearLayout linGoods, @NonNull RecyclerView rvGoods, @NonNull TextView tvClassTime, @NonNull TextView tvClassTimeValue, @NonNull LinearLayout linCoupon, @NonNull MoneyTextView tvCouponAmount, @NonNull MoneyTextView tvPromotionPrice, @NonNull LinearLayout linNote, @NonNull TextView tvNoteStatus, @NonNull TextView tvTotalPrice, @NonNull LinearLayout linPayPrice, @NonNull TextView tvPayPrice, @NonNull TextView tvLackCoupon, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.linAddress = linAddress;
    this.tvAddAddress = tvAddAddress;
    this.linAddressInfo = linAddressInfo;
    this.tvConsignee = tvConsignee;
    this.tvPhone = tvPhone;
    this.tvAddressDetail = tvAddressDetail;
    this.ivShopIcon = ivShopIcon;
    this.tvShopName = tvShopName;
    this.ivCurriculumCover = ivCurriculumCover;
    this.tvCurriculumName = tvCurriculumName;
    this.tvSellPrice = tvSellPrice;
    this.linGoods = linGoods;
    this.rvGoods = rvGoods;
    this.tvClassTime = tvClassTime;
    this.tvClassTimeValue = tvClassTimeValue;
    this.linCoupon = linCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvPromotionPrice = tvPromotionPrice;
    this.linNote = linNote;
    this.tvNoteStatus = tvNoteStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.linPayPrice = linPayPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvLackCoupon = tvLackCoupon;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the view is added to parent afterwards only when
    // attachToParent is true. That path needs a non-null parent, while with false a null parent is
    // allowed.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first failure, since required throws immediately. If
   * lin_coupon and tv_buy were both missing, only lin_coupon would be reported and the ten lookups
   * after it would never run.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each required call infers its type from the variable it is assigned to. A view of a
    // different class under the id passes the null check and then fails here with
    // ClassCastException.
    LinearLayout linAddress = required(rootView, R.id.lin_address, "lin_address");
    TextView tvAddAddress = required(rootView, R.id.tv_add_address, "tv_add_address");
    LinearLayout linAddressInfo = required(rootView, R.id.lin_address_info, "lin_address_info");
    TextView tvConsignee = required(rootView, R.id.tv_consignee, "tv_consignee");
    TextView tvPhone = required(rootView, R.id.tv_phone, "tv_phone");
    TextView tvAddressDetail = required(rootView, R.id.tv_address_detail, "tv_address_detail");
    ImageView ivShopIcon = required(rootView, R.id.iv_shop_icon, "iv_shop_icon");
    TextView tvShopName = required(rootView, R.id.tv_shop_name, "tv_shop_name");
    ImageView ivCurriculumCover = required(rootView, R.id.iv_curriculum_cover, "iv_curriculum_cover");
    TextView tvCurriculumName = required(rootView, R.id.tv_curriculum_name, "tv_curriculum_name");
    TextView tvSellPrice = required(rootView, R.id.tv_sell_price, "tv_sell_price");
    LinearLayout linGoods = required(rootView, R.id.lin_goods, "lin_goods");
    RecyclerView rvGoods = required(rootView, R.id.rv_goods, "rv_goods");
    TextView tvClassTime = required(rootView, R.id.tv_class_time, "tv_class_time");
    TextView tvClassTimeValue = required(rootView, R.id.tv_class_time_value, "tv_class_time_value");
    LinearLayout linCoupon = required(rootView, R.id.lin_coupon, "lin_coupon");
    // MoneyTextView is assigned from the same generic lookup, so the view under tv_coupon_amount,
    // and likewise tv_promotion_price, must be that class or a subclass of it.
    MoneyTextView tvCouponAmount = required(rootView, R.id.tv_coupon_amount, "tv_coupon_amount");
    MoneyTextView tvPromotionPrice = required(rootView, R.id.tv_promotion_price, "tv_promotion_price");
    LinearLayout linNote = required(rootView, R.id.lin_note, "lin_note");
    TextView tvNoteStatus = required(rootView, R.id.tv_note_status, "tv_note_status");
    TextView tvTotalPrice = required(rootView, R.id.tv_total_price, "tv_total_price");
    LinearLayout linPayPrice = required(rootView, R.id.lin_pay_price, "lin_pay_price");
    TextView tvPayPrice = required(rootView, R.id.tv_pay_price, "tv_pay_price");
    TextView tvLackCoupon = required(rootView, R.id.tv_lack_coupon, "tv_lack_coupon");
    TextView tvBuy = required(rootView, R.id.tv_buy, "tv_buy");
    // The root cast throws ClassCastException if the layout's top view is not a LinearLayout. The
    // twenty-five views follow in the constructor's parameter order.
    return new ActivityPayBinding((LinearLayout) rootView, linAddress, tvAddAddress, linAddressInfo, tvConsignee, tvPhone, tvAddressDetail, ivShopIcon, tvShopName, ivCurriculumCover, tvCurriculumName, tvSellPrice, linGoods, rvGoods, tvClassTime, tvClassTimeValue, linCoupon, tvCouponAmount, tvPromotionPrice, linNote, tvNoteStatus, tvTotalPrice, linPayPrice, tvPayPrice, tvLackCoupon, tvBuy);
  }

  /**
   * Builds the message from the name argument rather than the id, so a name mistyped in bind still
   * compiles and then shows up in the exception text. Resources are never consulted.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
