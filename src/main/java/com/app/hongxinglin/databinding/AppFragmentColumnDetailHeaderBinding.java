/*
 * Holds the views of app_fragment_column_detail_header, rooted at a LinearLayout. Both inflate
 * overloads reach bind, which only casts the root and calls the private constructor. The
 * constructor resolves all twenty-six child views through required in field order, so lookup and
 * checking happen together, and the first id that cannot be found stops construction with an
 * exception.
 */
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
 * View binding for the course detail header: cover, names, shop, service, the see-detail row and
 * the flash-sale block with its countdown.
 */
public final class AppFragmentColumnDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final LinearLayout layoutDiscuss;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvEnrollDate;

  @NonNull
  public final LinearLayout layoutShopInfo;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final LinearLayout layoutSeeDetail;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final TextView tvPromotionType;

  @NonNull
  public final TextView tvPromotionPrice;

  /**
   * Bound to the view with id tv_pmt_sell_price, not tv_sell_price.
   */
  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final LinearLayout layoutLimitedQuantity;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final LinearLayout layoutLimitedTime;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Declared as a TextView, so the view under layout_promotion_end must be a TextView or a
   * subclass; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView layoutPromotionEnd;

  private AppFragmentColumnDetailHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each call's type T is inferred from the field it is assigned to, so a view of the wrong
    // class fails with ClassCastException at that assignment rather than inside required.
    layoutNormal = required(rootView, R.id.layout_normal, "layout_normal");
    layoutDiscuss = required(rootView, R.id.layout_discuss, "layout_discuss");
    ivCover = required(rootView, R.id.iv_cover, "iv_cover");
    tvTitle = required(rootView, R.id.tv_title, "tv_title");
    tvCurriculumName = required(rootView, R.id.tv_curriculum_name, "tv_curriculum_name");
    tvStudyNum = required(rootView, R.id.tv_study_num, "tv_study_num");
    tvEnrollDate = required(rootView, R.id.tv_enroll_date, "tv_enroll_date");
    layoutShopInfo = required(rootView, R.id.layout_shop_info, "layout_shop_info");
    ivShopIcon = required(rootView, R.id.iv_shop_icon, "iv_shop_icon");
    tvShopName = required(rootView, R.id.tv_shop_name, "tv_shop_name");
    layoutService = required(rootView, R.id.layout_service, "layout_service");
    tvService = required(rootView, R.id.tv_service, "tv_service");
    layoutSeeDetail = required(rootView, R.id.layout_see_detail, "layout_see_detail");
    layoutPromotion = required(rootView, R.id.layout_promotion, "layout_promotion");
    tvPromotionType = required(rootView, R.id.tv_promotion_type, "tv_promotion_type");
    tvPromotionPrice = required(rootView, R.id.tv_promotion_price, "tv_promotion_price");
    tvSellPrice = required(rootView, R.id.tv_pmt_sell_price, "tv_pmt_sell_price");
    layoutLimitedQuantity = required(rootView, R.id.layout_limited_quantity, "layout_limited_quantity");
    tvRemainNum = required(rootView, R.id.tv_remain_num, "tv_remain_num");
    layoutLimitedTime = required(rootView, R.id.layout_limited_time, "layout_limited_time");
    layoutCountdown = required(rootView, R.id.layout_countdown, "layout_countdown");
    tvCountdownLabel = required(rootView, R.id.tv_countdown_label, "tv_countdown_label");
    tvHour = required(rootView, R.id.tv_hour, "tv_hour");
    tvMinute = required(rootView, R.id.tv_minute, "tv_minute");
    tvSecond = required(rootView, R.id.tv_second, "tv_second");
    layoutPromotionEnd = required(rootView, R.id.layout_promotion_end, "layout_promotion_end");
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the explicit addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_column_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first missing view. */
  @NonNull
  public static AppFragmentColumnDetailHeaderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout; all null checks happen
    // in the constructor.
    return new AppFragmentColumnDetailHeaderBinding((LinearLayout) rootView);
  }

  /**
   * Returns the view under id, cast to the caller's type, or throws a NullPointerException whose
   * message carries the given name string rather than a name looked up from resources.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // The message depends on the caller passing the name that matches id; for example, an absent
      // iv_cover gives Missing required view with ID: iv_cover.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
