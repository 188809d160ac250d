/*
 * Activity home screen. It builds two list tabs for the activity id, loads the activity's detail
 * to fill the title and the status line, and opens the user's cases for a result or the ranking
 * without one. When the user's cases come back with RESULT_OK, each attached tab is asked to
 * reload.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.fragment.MedicalListFragment;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;

/**
 * A medical activity's home (extra "id"): its state, its cases newest and most liked, the ranking
 * and the user's own cases. Cases opened here come back with request 1; RESULT_OK reloads.
 */
public class MedicalHomeActivity extends BaseAppActivity<MedicalPresenter> implements ClockView {
    public int activityId;
    /**
     * Stays null until showClockDetail runs, so early taps must tolerate it.
     */
    public ClockDetailBean detailBean;
    public final List<MedicalListFragment> fragments = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_home;
    }

    @Override
    public void initView(View content) {
        super.initView(content);
        activityId = getIntent().getIntExtra("id", 0);
        // The two tabs get 0 and 1 as their second argument, matching the titles 最新 and 最热
        // returned by getPageTitle.
        fragments.add(MedicalListFragment.newInstance(activityId, 0));
        fragments.add(MedicalListFragment.newInstance(activityId, 1));
        ViewPager pager = findViewById(R.id.view_pager);
        // With this behaviour only the visible page is resumed; the other page stays at STARTED.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the FragmentManager holds no
                // fragment for that page, so after recreation the restored fragments are shown and
                // these list entries may never be attached.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "最新" : "最热";
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        findViewById(R.id.tv_medical_rank).setOnClickListener(this);
        findViewById(R.id.tv_my_medical).setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The detail answer arrives later through showClockDetail.
        mPresenter.getClockDetail(activityId);
    }

    @Override
    public void showClockDetail(ClockDetailBean detail) {
        detailBean = detail;
        setTitle(detail.getActivityTitle());
        // Status 0 shows 未开始, 2 shows 已结束, and any other value, including 1, shows 进行中.
        String state = detail.getStatus() == 0 ? "未开始" : detail.getStatus() == 2 ? "已结束" : "进行中";
        ((TextView) findViewById(R.id.tv_home_info)).setText(detail.getActivityTitle() + "（" + state + "）\n"
                + detail.getValidStartDate() + " ~ " + detail.getValidEndDate());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_my_medical) {
            Intent intent = new Intent(this, MyMedicalActivity.class);
            intent.putExtra("clockDetailBean", detailBean);
            intent.putExtra("activityId", activityId);
            // Request code 1 is what onActivityResult checks.
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.tv_medical_rank) {
            Intent intent = new Intent(this, MedicalRankActivity.class);
            intent.putExtra("id", activityId);
            // Before the detail has loaded, currCode is sent as null.
            intent.putExtra("currCode", detailBean == null ? null : detailBean.getCurriculumCode());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1 with RESULT_OK trigger a reload; a cancelled return changes
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            for (MedicalListFragment fragment : fragments) {
                // isAdded skips list entries that were never attached, which can happen after
                // recreation because the pager shows restored fragments instead.
                if (fragment.isAdded()) fragment.reloadIfEmpty(null);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalHome(this);
    }
}
