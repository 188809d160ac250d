/*
 * Builds one ShopFragment page per shop category, using the category's id and the adapter's shop
 * id, and uses the category's type name as the tab title.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.ui.main.fragment.ShopFragment;

import java.util.List;

public class ShopFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<ClassifyDataBean> classifies;
    /**
     * Passed unchanged to every page, so all pages belong to the same shop.
     */
    public int shopId;

    public ShopFragmentPagerAdapter(FragmentManager fm, List<ClassifyDataBean> classifies, int shopId) {
        super(fm);
        this.classifies = classifies;
        this.shopId = shopId;
    }

    public void setClassifies(List<ClassifyDataBean> classifies) {
        this.classifies = classifies;
        // Replaces the list and asks the pager to refresh; the list must be non-null because
        // getCount reads its size directly.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return classifies.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created each time the base class needs one, which happens only when
        // the manager holds no fragment for that position.
        return ShopFragment.newInstance(classifies.get(position).getId(), shopId);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return classifies.get(position).getTypeName();
    }
}
