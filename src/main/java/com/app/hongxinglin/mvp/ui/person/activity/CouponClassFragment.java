/*
 * Lists the courses a coupon applies to, loaded page by page through CouponPresenter. Nothing
 * loads until setCoupon supplies a non-null coupon. getData then requests that coupon's classes
 * for the current page, and CouponClassItemType draws each row with the coupon.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.presenter.CouponPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.channeltype.CouponClassItemType;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerCouponComponent;
import app.mvp.contract.CouponView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class CouponClassFragment extends BaseAppListFragment<CouponPresenter> implements
        CouponView {

    public CouponBean coupon;

    /**
     * A null coupon is ignored and any earlier coupon is kept. A non-null coupon starts a load at
     * once.
     */
    public void setCoupon(CouponBean coupon) {
        if (coupon != null) {
            this.coupon = coupon;
            getData();
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        final Map<Class, AdapterDelegate> map = new HashMap<>();
        // The delegate receives the coupon held when the adapter is built, which is null if
        // setCoupon has not run yet.
        map.put(CurriculumInfosBean.class, new CouponClassItemType(getContext(), coupon));
        return ViewUtils.setupRecyclerView(recyclerView, this.dataList, map,
                new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        // Without a coupon, any call to getData does nothing.
        if (coupon != null) {
            mPresenter.loadCouponClasses(coupon.getId(), page);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView.setBackgroundResource(R.color.search_background);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .couponModule(this)
                .build()
                .injectCouponClass(this);
    }

}
