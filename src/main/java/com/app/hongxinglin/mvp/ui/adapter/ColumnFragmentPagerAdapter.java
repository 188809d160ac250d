/*
 * Serves a fixed list of fragments to a ViewPager, with optional tab titles taken from a separate
 * list that is assigned directly.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ColumnFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public List<String> titles;
    public ColumnFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so getItem is never asked for a position in that case.
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles yield an empty string: with 3 titles, position 2 returns the third title,
        // while position 3 fails the size-1 >= position check because 2 < 3, and returns "".
        return titles!=null&&titles.size()-1 >= position ? titles.get(position) : "";
    }
}
