/*
 * Reuses the clock home screen for an activity's rankings. Each tab holds a ClockRankFragment for
 * one time range, and the action row is hidden.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.fragment.ClockRankFragment;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerClockComponent;

/** Rankings of an activity's clock-in days (extras id, currCode): all time, the last 7 days, today. */
public class ClockRankActivity extends ClockHomeActivity {
    /**
     * Indexed by tab position: tab 0 gets -1, tab 1 gets 1 and tab 2 gets 0. Each value is passed
     * to the fragment as its time type.
     */
    private static final int[] TIME_TYPES = {-1, 1, 0};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent.builder().setAppComponent(appComponent).setClockModule(this).build().injectClockRank(this);
    }

    @Override
    public String[] tabNames() {
        return new String[]{"总榜", "周榜", "今日"};
    }

    @Override
    public Fragment fragment(int position) {
        return ClockRankFragment.newInstance(id, TIME_TYPES[position], currCode, 0);
    }

    @Override
    public void initView(View content) {
        super.initView(content);
        setTitle(getString(R.string.clock_rank_title));
        // Called after super.initView, which builds the tabs, so only the header and the three
        // rank tabs stay visible.
        findViewById(R.id.ll_clock_actions).setVisibility(View.GONE);
    }
}
