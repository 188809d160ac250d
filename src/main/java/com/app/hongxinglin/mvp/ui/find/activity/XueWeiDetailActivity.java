/*
 * Shows a tabbed screen with three XueWeiFragment pages for the same pulseId, in modes 0, 1 and 2,
 * titled from string resources. handleIntentExtras stores pulseId and title, which getFragments
 * and initView then read. The third page reports through a listener to hide or show the title bar
 * and tabs, and it also decides whether back presses close the screen.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;
import com.app.hongxinglin.mvp.ui.find.fragment.XueWeiFragment;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemClickListener;
import app.util.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;

public class XueWeiDetailActivity extends BaseTabActivity {

    public String pulseId;
    public String title;
    public XueWeiFragment fragment;

    /**
     * Performs no injection for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(XueWeiFragment.newInstance(0, pulseId));
        fragments.add(XueWeiFragment.newInstance(1, pulseId));
        // Kept in a field because onBackPressed asks this page whether to let a back press
        // through.
        fragment = XueWeiFragment.newInstance(2,pulseId);
        fragment.setFloatWindowHelper(new ItemClickListener() {
            @Override
            public void onItemClick(int parentPosition) {
                // A value of 0 hides the title bar and tabs. Any other value shows them again and
                // sets the status bar mode to false.
                if (parentPosition == 0){
                    binding.titleBar.getRoot().setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                }else {
                    StatusBarUtils.setStatusBarMode(XueWeiDetailActivity.this,false);
                    binding.titleBar.getRoot().setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);

                }
            }
        });
        fragments.add(fragment);
        return fragments;
    }

    @Override
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.string_tool_seach_title));
        titles.add(getString(R.string.string_recommend));
        titles.add(getString(R.string.string_wuxing));
        return titles;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(title);
    }
    @Override
    public void onBackPressed() {
        // A false answer from the page consumes the press.
        if(!fragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        super.handleIntentExtras(extras);
        // Values are read from getIntent() rather than from extras, and only when extras is
        // non-null; otherwise both stay null.
        if (extras!=null){
            pulseId = getIntent().getStringExtra("pulseId");
            title = getIntent().getStringExtra("title");
        }
    }
}
