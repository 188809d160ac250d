/*
 * Shows one kind of coupon as a paged list. newInstance stores the kind under "type",
 * handleArguments copies it into couponType, and getData passes that kind with the current page to
 * the presenter's loadCoupons. Rows for CouponBean items are drawn by MyCouponItemType through the
 * adapter built in getAdapter. setupFragmentComponent builds the Dagger coupon component with this
 * fragment as its view.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.presenter.CouponPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.channeltype.MyCouponItemType;
import com.app.hongxinglin.view.LodingFrameLayout;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import app.di.component.DaggerCouponComponent;
import app.mvp.contract.CouponView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class CouponListFragment extends BaseAppListFragment<CouponPresenter> implements CouponView, LodingFrameLayout.OnLoadNetListener {

    /**
     * Coupon kind sent to loadCoupons; it stays 0 when there are no arguments or the "type" key is
     * absent.
     */
    public int couponType;

    public static CouponListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> typeClassMap = new HashMap<>();
        // The map ties each item class to its row delegate, and CouponBean is the only class
        // registered here.
        typeClassMap.put(CouponBean.class, new MyCouponItemType(context));
        return ViewUtils.createAdapter(recyclerView, dataList, typeClassMap, new LinearLayoutManager(context));
    }


    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        Bundle bundle = getArguments();
        if (bundle != null) {
            couponType = bundle.getInt("type", 0);
        }
    }

    @Override
    public void getData() {
        presenter.loadCoupons(couponType, page);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The white background goes on the binding's root view, which covers the whole fragment
        // and not just the list.
        binding.getRoot().setBackgroundResource(R.color.white);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent.builder()
                .setAppComponent(appComponent)
                .setCouponModule(this)
                .build()
                .injectCouponList(this);
    }
}
