/*
 * Runs a four-step wizard for writing a medical case. Each step is a page in a ViewPager. One
 * MedicalCommitParams instance is created in preInit and given to all four step fragments. Each
 * fragment's listener moves the pager forward or back a page. The last step's listener instead
 * sends that same params object to the presenter's commitMedical. Results from screens the steps
 * launch arrive at this activity, which routes them to the matching step by request code.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.di.component.DaggerActivityComponent;
import app.di.component.MedicalComponent;
import app.callback.MedicalWriteListener;
import app.medical.contract.ClockView;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityWriteMedicalBinding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteFourFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteOneFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteThreeFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteTwoFragment;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class MedicalWriteActivity extends BaseTabActivity<MedicalPresenter> implements ClockView {
    /**
     * Inflated in initView(Bundle) and read later by initView(View), so that method must run
     * first.
     */
    public ActivityWriteMedicalBinding binding5;
    public ClockDetailBean clockDetailBean;
    public MedicalWriteTwoFragment twoFragment;
    public MedicalWriteThreeFragment threeFragment;
    public MedicalWriteFourFragment fourFragment;
    /**
     * Shared by all four steps and submitted as is by the last step; it is null until preInit
     * runs.
     */
    public MedicalCommitParams commitParams;
    /**
     * Patient id from the "hzid" extra; 0 means the extra was absent, and then patientId is left
     * untouched.
     */
    public int hzId = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding5 = ActivityWriteMedicalBinding.inflate(getLayoutInflater());
        setContentView(binding5.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both reads write into commitParams, so preInit must already have created it. The
        // activity id is copied only when a ClockDetailBean was passed in.
        clockDetailBean = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        hzId = getIntent().getIntExtra("hzid", 0);
        if (hzId != 0) {
            commitParams.patientId = hzId;
        }
        if (clockDetailBean != null) {
            commitParams.activityId = clockDetailBean.getId();
        }
    }


    @Override
    public List<Fragment> getFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        // Each step gets the same commitParams reference. Listeners move the pager by absolute
        // index: page 1 goes forward to 1; page 2 goes to 2 or back to 0; and so on.
        MedicalWriteOneFragment oneFragment = MedicalWriteOneFragment.newInstance(commitParams);
        oneFragment.setListener(new MedicalWriteListener() {

            public void onNext(MedicalCommitParams medicalCommitParams) {
                viewPager.setCurrentItem(1);
            }
        });
        twoFragment = MedicalWriteTwoFragment.newInstance(commitParams);
        twoFragment.setSubmitCallback(new MedicalWriteListener() {
            @Override
            public void onNext(MedicalCommitParams medicalCommitParams) {
                viewPager.setCurrentItem(2);
            }

            public void onPrevious(MedicalCommitParams medicalCommitParams) {
                viewPager.setCurrentItem(0);
            }
        });
        threeFragment = MedicalWriteThreeFragment.newInstance(commitParams);
        threeFragment.setListener(new MedicalWriteListener() {
            @Override
            public void onNext(MedicalCommitParams medicalCommitParams) {
                viewPager.setCurrentItem(3);
            }

            public void onPrevious(MedicalCommitParams medicalCommitParams) {
                viewPager.setCurrentItem(1);
            }
        });
        fourFragment = MedicalWriteFourFragment.newInstance(commitParams, clockDetailBean);
        fourFragment.setListener(new MedicalWriteListener() {
            @Override
            public void onNext(MedicalCommitParams medicalCommitParams) {
                // Ignores the callback argument and submits the activity's own commitParams, which
                // is the instance every step was given.
                mPresenter.commitMedical(commitParams);
            }

            public void onPrevious(MedicalCommitParams medicalCommitParams) {
                viewPager.setCurrentItem(2);
            }
        });



        // The order added here is the page order, which the hard-coded setCurrentItem indexes
        // above and the step indicator depend on.
        mFragments.add(oneFragment);
        mFragments.add(twoFragment);
        mFragments.add(threeFragment);
        mFragments.add(fourFragment);
        return mFragments;
    }

    @Override
    public List<String> getTitles() {
        // Holds one entry per page, matching the four fragments in getFragments.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        return list;
    }

    @Override
    public void preInit() {
        super.preInit();
        // Created after super.preInit, before initData and getFragments read it.
        commitParams = new MedicalCommitParams();
    }

    @Override
    public void initView(View rootView) {
        // Assigned before super.initView so the inherited fields already point at this layout's
        // views when the base setup runs.
        tabLayout = binding5.tabLayout;
        viewPager = binding5.viewPager;
        super.initView(rootView);
        setTitle(getString(R.string.title_write_med));
        binding5.iconRight.setOnClickListener(this);
        // Marks the first step before any page change has been reported.
        binding5.stepLayout.getChildAt(0).setSelected(true);
        binding5.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Highlights only the indicator child whose index equals the page. For example,
                // position 2 selects child 2 and clears children 0, 1 and 3.
                int counts = binding5.stepLayout.getChildCount();
                for (int i = 0; i < counts; i++) {
                    binding5.stepLayout.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the medical component with the app component and this view, then injects into
        // this activity, which supplies mPresenter.
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectMedicalWrite(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_right:
                ArmsUtils.startActivity(MedicalExampleActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only when RESULT_OK. Code 2 goes to step two, 3 or 7 to step
        // three, and 4, 5 or 6 to step four. For example, code 5 with RESULT_OK reaches
        // fourFragment, and code 5 when cancelled is dropped.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            twoFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 3 || requestCode == 7) {
            if (resultCode == RESULT_OK) threeFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 5 || requestCode == 6 || requestCode == 4) {
            if (resultCode == RESULT_OK) fourFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
