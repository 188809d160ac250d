/*
 * Backs a ViewPager with a list of fragments that can be swapped at runtime. setFragments replaces
 * the list and notifies the pager. getItemPosition then reports fragments no longer in the list as
 * POSITION_NONE, so the pager destroys them, and destroyItem removes those fragments outright
 * instead of only detaching them. instantiateItem reconciles the fragment cached under a
 * position's tag with the one now listed there, because the base adapter identifies pages by
 * position.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so the adapter can run its own immediate add and remove transactions alongside the base
     * class's transaction.
     */
    public FragmentManager fragmentManager;

    public DynamicFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragmentManager = fm;
    }

    public void clearFragments() {
        if (fragments != null) {
            fragments.clear();
            // After this, getCount returns 0 and the list stays null until setFragments is given a
            // non-null list.
            fragments = null;
        }
    }

    public void setFragments(List<Fragment> fragments) {
        if (fragments != null) {
            // The caller's list is stored by reference, so later changes to it show up in the
            // adapter; a null argument keeps the current list but still triggers the refresh.
            this.fragments = fragments;
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (fragments != null && fragments.contains((Fragment) object)) {
            // A fragment still in the list goes through the base class, which keeps it in the
            // manager for reuse.
            super.destroyItem(container, position, (Fragment) object);
        } else {
            // A fragment that has been dropped from the list is removed from the manager at once,
            // so it cannot be found again under its old position tag.
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment must be both added to the manager and present in the list to keep a position;
        // its current index is returned, so a fragment moved from index 2 to 0 reports 0.
        boolean isAdded = ((Fragment) object).isAdded();
        if (isAdded && fragments != null && fragments.contains((Fragment) object)) {
            return fragments.indexOf(object);
        }
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a cached fragment found by tag. If that differs from the
        // listed one, the cached fragment is detached and the listed fragment is added to the
        // container immediately and returned.
        Fragment localItem = (Fragment) super.instantiateItem(container, position);
        // Requires a non-null list; after clearFragments the count is 0, so the pager does not
        // call this.
        Fragment remoteItem = fragments.get(position);
        if (localItem == remoteItem) {
            return localItem;
        }
        super.destroyItem(container, position, localItem);
        fragmentManager.beginTransaction().add(container.getId(), remoteItem).commitNowAllowingStateLoss();
        return remoteItem;
    }
}
