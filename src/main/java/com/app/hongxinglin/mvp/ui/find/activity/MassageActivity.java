/*
 * Runs a three-step massage flow as three fragments in a NoScrollViewPager under a TabLayout.
 * Steps change only through fragment callbacks, not by swiping. The first two fragments share one
 * MassageParams, which carries the patient id from the "hzid" extra and toolCode as studyCode.
 * Step one's result goes to step two via applyParams, step two's result goes to step three via
 * loadMassage, and step three's next action finishes the activity. Step three can also show or
 * hide the header and may consume back presses. The remaining view-contract methods forward to
 * shared helper classes.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage1Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage2Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage3Fragment;
import com.app.hongxinglin.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import app.callback.ErrorHandler;
import app.callback.MedicalWriteListener;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.mvp.contract.MassageView;
import app.mvp.contract.PatientViewBinder;
import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

public class MassageActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Built in initData and passed by reference to both the first and second fragments.
     */
    public MassageParams massageParams;
    public Massage1Fragment firstFragment;
    public Massage2Fragment secondFragment;
    public Massage3Fragment thirdFragment;
    public String toolCode;
    public int patientId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen instead of building views here.
        return R.layout.activity_massage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_massage));
        toolCode = getIntent().getStringExtra("toolCode");
        // "hzid" defaults to 0 when absent. 0 is treated as no patient, so patientId on the params
        // keeps its default.
        patientId = getIntent().getIntExtra("hzid", 0);
        massageParams = new MassageParams();
        if (patientId != 0) {
            massageParams.patientId = patientId;
        }
        // The fragments must exist before the adapter is set, because getItem returns these held
        // instances.
        setupFragments();
        // With only three pages, a limit of 3 keeps every page alive once created, so the
        // fragments stay attached while the steps pass data to one another.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 maps to step one and 1 to step two; any other position returns step
                // three.
                return position == 0 ? firstFragment : position == 1 ? secondFragment : thirdFragment;
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager takes tab text from getPageTitle, so all three tabs show no
                // text.
                return "";
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onBackPressed() {
        try {
            // Back goes to step three only while it is added and visible. If handleBackPress
            // returns false, the press is consumed and the activity stays open. Any exception is
            // printed and the default back handling then runs.
            if (thirdFragment != null && thirdFragment.isAdded() && thirdFragment.isVisible()) {
                if (!thirdFragment.handleBackPress()) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    public final void setupFragments() {
        // studyCode is set before newInstance, so both fragments built from massageParams receive
        // toolCode.
        massageParams.studyCode = toolCode;
        firstFragment = Massage1Fragment.newInstance(massageParams);
        firstFragment.setCallback(new MedicalWriteListener() {
            @Override
            public void onNextStep(Object object) {
                int currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem + 1); //不允许滑动切换
                // The page moves first, then step one's result is handed to step two.
                secondFragment.applyParams(object);
            }

            @Override
            public void onCommit(MedicalCommitParams params) {
                // intentionally left empty
            }
        });
        secondFragment = Massage2Fragment.newInstance(massageParams);
        secondFragment.setListener(new MedicalWriteListener() {

            @Override
            public void onNextStep(Object object) {
                int currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem + 1); //不允许滑动切换
                // Step three receives step two's result only through this call, since it is
                // created without params.
                thirdFragment.loadMassage(object);
            }

            @Override
            public void onPreviousStep(Object object) {
                int lastItem = viewPager.getCurrentItem();
                // Going back carries no data; the previous step keeps whatever it already holds.
                viewPager.setCurrentItem(lastItem - 1); //不允许滑动切换
            }
        });
        thirdFragment = Massage3Fragment.newInstance();
        thirdFragment.setPlayerListener(new MedicalWriteListener() {
            @Override
            public void onShowHeader() {
                // Step three controls whether the activity header is visible.
                header.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideHeader() {
                header.setVisibility(View.GONE);
            }

            @Override
            public void onNextStep(Object object) {
                // Next on the last step closes the whole flow.
                finish();
            }

            @Override
            public void onPreviousStep(Object object) {
                int lastItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(lastItem - 1); //不允许滑动切换
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        getActivity();
        ToastUtils.show(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setItems(List items) {
        // This screen keeps no list of its own; items are handed to ListHostHelper.
        ListHostHelper.populate(this, items);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void showResult(Object result) {
        PatientViewBinder.showEmpty(this, result);
    }

    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        PatientViewBinder.showVideoSign(this, signBean);
    }

    @Override
    public void showPatients(List patients) {
        PatientViewBinder.showRecords(this, patients);
    }

    /**
     * Not an override here; it only hands the view to ViewHostHelper.
     */
    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @Override
    public void showListAt(List patients, int index) {
        PatientViewBinder.showListAt(this, patients, index);
    }

    @Override
    public void showPatientLists(List datas, List letterBeans) {
        PatientViewBinder.showPatientLists(this, datas, letterBeans);
    }

    @Override
    public void showRefresh(RefreshXueBean xueBean) {
        PatientViewBinder.showRefresh(this, xueBean);
    }

    @Override
    public void showMassageDetail(MassageDetailBean xueBean) {
        PatientViewBinder.showMassageDetail(this, xueBean);
    }

    @Override
    public void showToast(String msg) {
        ViewHostHelper.showText(this, msg);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ErrorHandler.showLoadingMenu(this, menu);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.onError(this, e);
    }

}
