/*
 * Builds a three-tab coupon screen. getTitles and getFragments return lists in the same order, so
 * tab i shows the fragment for status i + 1.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponListFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 我的优惠券: one tab per coupon status (1 unused, 2 used, 3 expired). */
public class CouponListActivity extends BaseTabActivity {

    @Override
    public List<String> getTitles() {
        // Wrapped in an ArrayList so the returned list is resizable, unlike the fixed-size
        // Arrays.asList.
        return new ArrayList<>(Arrays.asList("未使用", "已使用", "已过期"));
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Status runs from 1 to 3 in title order; for example, the second tab gets status 2.
        for (int status = 1; status <= 3; status++) fragments.add(CouponListFragment.newInstance(status));
        return fragments;
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onInitData() {
        setTitle("我的优惠券");
    }
}
