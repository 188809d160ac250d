/*
 * Tab screen that pairs a TabLayout with a ViewPager of fragments. initView(Bundle) sets the
 * binding root as content. initView(View) takes the tab layout and pager from the binding unless
 * already set, checks that getFragments and getTitles are non-null and the same size, builds a
 * FragmentPagerAdapter over those lists and links the tabs to the pager. Custom tab views from
 * getTabs are placed at their own index, or at their list position when that index is out of
 * range. findCustomTab maps a tab position back to its item by the same rule, so the selection
 * listener can pass on select, unselect and reselect events.
 */
package com.app.hongxinglin.mvp.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityBaseTabBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.mvp.tab.host.DefaultTabItem;
import app.mvp.tab.host.PagerHost;
import app.mvp.tab.host.PagerHostHelper;
import app.mvp.tab.host.TabItem;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseTabActivity<P extends IPresenter> extends BaseAppActivity<P> implements PagerHost {

    public ActivityBaseTabBinding binding;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * May be shorter than titles; tabs without an item keep the default tab view, and null means
     * no custom tabs.
     */
    public List<TabItem> customTabs;
    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentPagerAdapter pagerAdapter;

    /**
     * Applied to the tab layout before setup.
     */
    public int tabMode = TabLayout.MODE_FIXED;
    /**
     * The page shown first; the custom tab placed at this index also gets the selected look during
     * setup.
     */
    public int initialTab = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        binding = ActivityBaseTabBinding.c(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    /**
     * Static entry point that the listener's anonymous class uses; it simply delegates to
     * findCustomTab.
     */
    public static TabItem getCustomTab(BaseTabActivity that, int position) {
        return that.findCustomTab(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customTabs != null) {
            customTabs.clear();
        }
        customTabs = null;
        if (titles != null) {
            titles.clear();
        }
        titles = null;
        if (fragments != null) {
            fragments.clear();
        }
        fragments = null;
        tabLayout = null;
        viewPager = null;
        pagerAdapter = null;
    }

    /**
     * 获取position对应的自定义tab
     * <p>
     * 当自定义的tab的长度和总长度不等时，使用index获取
     */
    public final TabItem findCustomTab(int position) {
        if (customTabs != null) {
            TabItem item = null;
            // titles must already be set by initView here. With one item per title, list position
            // and tab position are the same.
            if (customTabs.size() == titles.size()) {
                item = customTabs.get(position);
            } else {
                for (TabItem customTab : customTabs) {
                    if (customTab.getIndex() == position) {
                        item = customTab;
                        break;
                    }
                }
                // Example with 4 titles and items [A index -1, B index 2]: position 2 finds B in
                // the loop, position 0 falls back to A because -1 is out of range, and position 1
                // returns null because B belongs at 2. This matches where initView placed them.
                if (item == null && position < customTabs.size()) {
                    TabItem fallback = customTabs.get(position);
                    int fallbackIndex = fallback.getIndex();
                    // Only a tab whose index is out of range was placed at its list position.
                    if (fallbackIndex <= -1 || fallbackIndex >= titles.size()) {
                        item = fallback;
                    }
                }
            }
            return item;
        }
        return null;
    }

    /**
     * Builds one tab per title from app_tab_widget_view, whose view is cast to TextView; select
     * and unselect only toggle its selected state. titles must be set first.
     */
    public List<TabItem> createCustomTabs() {
        List<TabItem> items = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            items.add(new DefaultTabItem(tabLayout) {
                @Override
                public void setTitle(String title) {
                    ((TextView) getView()).setText(title);
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ((TextView) getView()).setSelected(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ((TextView) getView()).setSelected(false);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.app_tab_widget_view;
                }
            });
        }
        return items;
    }

    @SuppressLint("WrongConstant")
    @Override
    @SuppressWarnings("unchecked")
    public void initView(View view) {
        super.initView(view);
        if (tabLayout == null) {
            if (binding != null) {
                tabLayout = binding.d;
            }
        }
        if (viewPager == null) {
            if (binding != null) {
                viewPager = binding.e;
            }
        }
        // Fragments and titles must both be non-null and the same size, or setup throws before any
        // view is linked.
        fragments = getFragments();
        if (fragments == null) {
            throw new RuntimeException("fragments is null please check");
        }
        titles = getTitles();
        if (titles == null) {
            throw new RuntimeException("titles is null please check");
        }
        if (titles.size() != fragments.size()) {
            throw new RuntimeException("titles size not match fragments size please check");
        }
        tabLayout.setTabMode(tabMode);
        // The limit is the fragment count, so pages are kept once created instead of being
        // destroyed when scrolled away.
        viewPager.setOffscreenPageLimit(fragments.size());

        // With BEHAVIOR_SET_USER_VISIBLE_HINT, fragments get user-visible hint calls on page
        // changes. getCount checks for null so the adapter reports no pages once onDestroy has
        // dropped the list.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

            @Override
            public int getCount() {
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
                return titles.get(position);
            }
        };
        //设置监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TabItem tabItem = getCustomTab(BaseTabActivity.this, tab.getPosition());
                if (tabItem != null) {
                    tabItem.onTabReselected(tab);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabItem tabItem = getCustomTab(BaseTabActivity.this, tab.getPosition());
                if (tabItem != null) {
                    tabItem.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabItem tabItem = getCustomTab(BaseTabActivity.this, tab.getPosition());
                if (tabItem != null) {
                    tabItem.onTabUnselected(tab);
                }
            }
        });

        // With autoRefresh set, the tab layout rebuilds its tabs when the pager's adapter is set
        // on the next line, using getPageTitle for the labels.
        tabLayout.setupWithViewPager(viewPager, true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initialTab);

        // Custom views are attached only after the tabs exist, because getTabAt needs the tabs
        // built from the adapter. More items than titles is rejected.
        customTabs = getTabs();
        if (customTabs != null && customTabs.size() > titles.size()) {
            throw new RuntimeException("titles size not match customTabs size please check");
        }
        if (customTabs != null && customTabs.size() > 0 && customTabs.size() <= titles.size()) {
            for (int i = 0; i < customTabs.size(); i++) {
                TabItem item = customTabs.get(i);
                int index = item.getIndex();
                if (index <= -1 || index >= titles.size()) {
                    //如果index超出范围 用i作为index值
                    index = i;
                }
                // The custom view replaces the tab's default view, and the title comes from titles
                // at the same index, not from the item's list position.
                tabLayout.getTabAt(index).setCustomView(item.getView());
                item.setTitle(titles.get(index));
                // onTabSelected gets a null tab here, so item overrides must accept null.
                if (index == initialTab) {
                    //初始tab 只执行view改变
                    item.onTabSelected(null);
                }
            }
        }
    }

    @Override
    public List getTabs() {
        // By default the custom tabs come from PagerHostHelper; returning null keeps every tab's
        // default view.
        return PagerHostHelper.fragmentsOf(this);
    }
}
