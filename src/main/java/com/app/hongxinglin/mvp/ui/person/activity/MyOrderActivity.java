/*
 * Shows the user's orders as five tabs, each an OrderFragment made with a different index from 0
 * to 4. The screen can be opened through its router path, and the intent extra "type" chooses the
 * starting tab. It uses no presenter, so each fragment does its own loading.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.OrderFragment;
import com.app.hongxinglin.R;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@Route(path = "/hxl/app/order")
public class MyOrderActivity extends BaseTabActivity {



    /**
     * Titles pair with getFragments by position, so the first title goes with
     * OrderFragment.newInstance(0) and the last with newInstance(4).
     */
    @Override
    public List<String> getTitles() {
        List list = new ArrayList();
        list.add(getString(R.string.expired));
        list.add(getString(R.string.not_paid));
        list.add(getString(R.string.invalid));
        list.add(getString(R.string.shipment));
        list.add(getString(R.string.paid));
        return list;
    }

    /**
     * Nothing to inject, since this screen uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(OrderFragment.newInstance(0));
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(2));
        fragments.add(OrderFragment.newInstance(3));
        fragments.add(OrderFragment.newInstance(4));

        return fragments;
    }


    @Override
    public void initView(View rootView) {
        setTitle(getString(R.string.customer_order));
        // Set before super.initView so the base class sees this tab mode when it builds the tab
        // bar.
        tabMode = 0;
        super.initView(rootView);
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        super.handleIntentExtras(extras);
        // For example, "type" = 3 opens the fourth tab; when the extra is missing the first tab
        // opens.
        initialTab = getIntent().getIntExtra("type", 0);
    }


}
