/*
 * Coupon detail screen that draws a CouponBean in a coupon card and hands it to the
 * CouponClassFragment in fl_container, which lists the courses it covers. handleIntentExtras reads
 * the coupon extra and sets coupon and couponId. initData then either closes with a message or
 * shows the card and refreshes the fragment. showCoupon2 also stores the coupon it shows, so
 * refreshFragment passes on the latest one.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityCouponDetailBinding;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.presenter.CouponPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;

import app.di.component.DaggerCouponComponent;
import app.mvp.contract.CouponView;
import com.jess.arms.di.component.AppComponent;

public class CouponDetailActivity extends BaseAppActivity<CouponPresenter>
        implements CouponView {
    public CouponBean coupon;
    /**
     * Copied from the coupon, and stays 0 when the intent carries no coupon.
     */
    public int couponId;
    public ActivityCouponDetailBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .couponModule(this)
                .build()
                .injectCouponDetail(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityCouponDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        super.handleIntentExtras(bundle);
        // Reads from getIntent() rather than the bundle argument. The cast requires the extra to
        // be a CouponBean or absent.
        coupon = (CouponBean) getIntent().getSerializableExtra("coupon");
        if (coupon != null) couponId = coupon.getId();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getString(R.string.coupon_detail_title));
        // With neither a coupon nor an id there is nothing to show, so the screen reports it and
        // closes.
        if (coupon == null && couponId == 0) {
            showMessage(getString(R.string.coupon_missing));
            finish();
        } else {
            showCoupon2(coupon);
            refreshFragment();
        }
    }

    public void refreshFragment() {
        if (coupon == null) return;
        // The fragment must already be in fl_container. If it is not found, no course list is
        // loaded.
        CouponClassFragment fragment = (CouponClassFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment != null) fragment.setCoupon(coupon);
    }

    public void showCoupon2(CouponBean coupon) {
        if (coupon == null) return;
        this.coupon = coupon;
        binding.layoutCoupon.tvCouponName.setText(coupon.getCouponName());
        binding.layoutCoupon.tvFaceAmount.setText(String.valueOf(coupon.getFaceAmount()));
        // An isThreshold of 1 shows the minimum spend from usedAmount; for example, usedAmount 100
        // fills the threshold text with "100". Any other value shows the no-threshold text.
        binding.layoutCoupon.tvThreshold.setText(coupon.getIsThreshold() == 1 ?
                getString(R.string.coupon_threshold, String.valueOf(coupon.getUsedAmount())) :
                getString(R.string.coupon_no_threshold));
        binding.layoutCoupon.tvCouponName.setText(coupon.getCouponName());
        binding.layoutCoupon.tvValidDate.setText(coupon.getStartEndDate());
        binding.layoutCoupon.ivStatus.setVisibility(View.VISIBLE);
        // Statuses 1, 2 and 3 pick the unused, used and expired images, and any other value picks
        // the "other" image. The status icon is made visible in every case.
        if (coupon.getStatus() == 1) {
            binding.layoutCoupon.ivStatus.setBackgroundResource(R.mipmap.coupon_status_unused);
        } else if (coupon.getStatus() == 2) {
            binding.layoutCoupon.ivStatus.setBackgroundResource(R.mipmap.coupon_status_used);
        } else if (coupon.getStatus() == 3) {
            binding.layoutCoupon.ivStatus.setBackgroundResource(R.mipmap.coupon_status_expired);
        }  else {
            binding.layoutCoupon.ivStatus.setBackgroundResource(R.mipmap.coupon_status_other);
        }

    }

}
