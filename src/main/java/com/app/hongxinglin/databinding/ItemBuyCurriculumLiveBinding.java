/*
 * Wraps an already inflated item_buy_curriculum_live row. bind looks up the cover image and the
 * three text views, rejects the tree if any is absent, and passes them to the constructor. There
 * is no inflate here, so the caller must create the view tree first. The constructor is public, so
 * a binding can also be built from views found elsewhere, without this check.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemBuyCurriculumLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  public ItemBuyCurriculumLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCurriculumLiveBinding bind(@NonNull View rootView) {
    ImageView ivCover = rootView.findViewById(R.id.iv_cover);
    TextView tvName = rootView.findViewById(R.id.tv_name);
    TextView tvPrice = rootView.findViewById(R.id.tv_price);
    TextView tvSign = rootView.findViewById(R.id.tv_sign);
    // All four lookups run before this single test, and the message names no id, so a failure does
    // not say which view is missing.
    if (ivCover == null || tvName == null || tvPrice == null || tvSign == null) {
      throw new NullPointerException("Missing required view in item_buy_curriculum_live");
    }
    // A root that is not a LinearLayout throws ClassCastException here, after the child checks
    // have passed.
    return new ItemBuyCurriculumLiveBinding((LinearLayout) rootView, ivCover, tvName, tvPrice, tvSign);
  }
}
