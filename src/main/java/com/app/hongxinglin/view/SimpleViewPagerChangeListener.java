package com.app.hongxinglin.view;

import androidx.viewpager.widget.ViewPager;

/** A page listener whose methods do nothing; callers override the one they need. */
public class SimpleViewPagerChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
