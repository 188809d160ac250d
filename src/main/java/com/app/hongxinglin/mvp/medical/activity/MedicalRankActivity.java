/*
 * Hosts one MedicalRankFragment in rank_container. The fragment gets the activity id, -1, the
 * course code and SOURCE_MEDICAL as its arguments.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.fragment.MedicalRankFragment;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;

/** The authors of an activity's cases ranked by number of cases (extras "id", "currCode"). */
public class MedicalRankActivity extends BaseAppActivity<MedicalPresenter> implements ClockView {
    /** The rankings' source for medical cases (clock-in 0, exams 2). */
    public static final int SOURCE_MEDICAL = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("医案排行榜");
        // Added only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing "id" extra gives 0, and a missing "currCode" gives null.
            getSupportFragmentManager().beginTransaction().add(R.id.rank_container, MedicalRankFragment.newInstance(
                    getIntent().getIntExtra("id", 0), -1, getIntent().getStringExtra("currCode"), SOURCE_MEDICAL)).commit();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalRank(this);
    }
}
