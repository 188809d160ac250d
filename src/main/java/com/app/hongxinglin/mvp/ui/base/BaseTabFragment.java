/*
 * Sets up a fragment as a tab strip over a pager of child fragments. The first initView returns
 * the subclass's content view, and the subclass must set tabLayout and viewPager while building
 * it. The second initView then reads the pages and titles once, fills the pager, links the tabs to
 * it, and can swap in custom tab views that react to selection. Finally it shows currentTab.
 */
package com.app.hongxinglin.mvp.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

import app.mvp.tab.host.DefaultTabItem;
import app.mvp.tab.host.TabItem;

/**
 * A fragment whose content is a tab strip over a pager of child fragments. Subclasses inflate the
 * content, set tabLayout and viewPager, and give the pages, their titles and (optional) tab views.
 */
public abstract class BaseTabFragment<P extends IPresenter> extends BaseAppFragment<P> {
    /**
     * Must be set before initView(View) runs, because that method uses it without a null check.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /** The page shown first. */
    public int currentTab;
    public List<Fragment> tabFragments;
    public List<String> tabTitles;

    public abstract View inflateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract List<Fragment> getTabFragments();

    public abstract List<String> getTabTitles();

    /** Custom tab views, or null for plain text tabs. */
    public List<TabItem> getTabItems() {
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateContentView(inflater, container, savedInstanceState);
    }

    /** One text tab per title; the selected one is marked selected. */
    public List<TabItem> createTabItems() {
        List<TabItem> items = new ArrayList<>();
        for (int i = 0; i < getTabTitles().size(); i++) {
            items.add(new DefaultTabItem(tabLayout) {
                @Override
                public View getView() {
                    // The TextView is created on first use and reused after that, so the title and
                    // the selected state stay on one view.
                    if (tabView == null) tabView = new TextView(tabLayout.getContext());
                    return tabView;
                }

                @Override
                public void setTitle(String title) {
                    ((TextView) getView()).setText(title);
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    getView().setSelected(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    getView().setSelected(false);
                }
            });
        }
        return items;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Both lists are read once and kept, so the adapter and tab setup below always use the
        // same lists.
        tabFragments = getTabFragments();
        tabTitles = getTabTitles();
        // The limit equals the page count, so all pages stay alive; with 3 pages, each one is kept
        // after the user leaves it.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        // With this behavior only the shown page reaches the resumed state; the other alive pages
        // stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // This must follow setAdapter, because it creates the tabs from the adapter's count and
        // page titles; custom views can only be set on those tabs after this call.
        tabLayout.setupWithViewPager(viewPager);
        List<TabItem> items = getTabItems();
        if (items != null) {
            // The loop stops at the shorter of the two counts. With 4 items and 3 tabs, only tabs
            // 0 to 2 get custom views.
            for (int i = 0; i < items.size() && i < tabLayout.getTabCount(); i++) {
                TabItem item = items.get(i);
                item.setTitle(tabTitles.get(i));
                tabLayout.getTabAt(i).setCustomView(item.getView());
            }
            // Forwards selection events to the item at the tab's position, so each custom view can
            // change its own look.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    items.get(tab.getPosition()).onTabSelected(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    items.get(tab.getPosition()).onTabUnselected(tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    items.get(tab.getPosition()).onTabReselected(tab);
                }
            });
        }
        // This runs after the listener is attached, so moving to a page other than the current one
        // marks that tab's custom view as selected.
        viewPager.setCurrentItem(currentTab);
    }
}
