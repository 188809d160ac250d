/*
 * Tabbed screen showing three JingLuoFragment pages for one type code, titled from the intent.
 * handleIntentExtras stores the "typeCode" and "title" extras, getFragments and getTitles build
 * parallel lists for the base tab activity, and initView applies the title.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;
import com.app.hongxinglin.mvp.ui.find.fragment.JingLuoFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class JingLuoDetailActivity extends BaseTabActivity {
    /**
     * Passed to every page; it is null if the intent has no "typeCode" extra.
     */
    public String typeCode;
    public String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Page indices 0, 1 and 2 match the titles at the same positions in getTitles.
        fragments.add(JingLuoFragment.newInstance(0, typeCode));
        fragments.add(JingLuoFragment.newInstance(1, typeCode));
        fragments.add(JingLuoFragment.newInstance(2, typeCode));
        return fragments;
    }

    @Override
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tab_jingluo));
        titles.add(getString(R.string.tab_shu));
        titles.add(getString(R.string.tab_xue));
        return titles;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // title is still null here unless handleIntentExtras has already run.
        setTitle(title);
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        super.handleIntentExtras(extras);
        // Extras are read from getIntent() rather than from the extras argument.
        typeCode = getIntent().getStringExtra("typeCode");
        title = getIntent().getStringExtra("title");
    }
}
