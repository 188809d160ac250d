/*
 * Shows the paged list of clock-in activities, drawing one MedicalActivityListItemType row per
 * ClockActivityBean. getData asks the presenter for the current page, always passing 1 as the
 * first argument. Any return from a screen started with request code 1 reloads the list. The
 * ClockView callbacks only forward to ClockViewHelper or ErrorHandler.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalActivityListItemType;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/**
 * ================================================
 * 活动列表
 * ================================================
 */
public class MedicalActivityListActivity extends BaseAppListActivity<MedicalPresenter> implements ClockView {

    @Override
    public MultiTypeAdapter getAdapter() {
        // ClockActivityBean is the only mapped row type, so any other item class in dataList has
        // no delegate here.
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        delegateMap.put(ClockActivityBean.class, new MedicalActivityListItemType(this));
        return ViewUtils.initRecyclerView(recyclerView, dataList, delegateMap,
                new LinearLayoutManager(this));
    }

    /**
     * 具体 Presenter 实现
     * 获取数据
     */
    @Override
    public void getData() {
        // The first argument is always 1; page comes from BaseAppListActivity and is passed on as
        // is.
        mPresenter.getActivityList(1, page);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The base initView runs first, and this override only adds the title.
        setTitle(getString(R.string.str_clock_title));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1 triggers a reload, whatever resultCode or data holds, so a
        // cancelled child screen also causes a request. The reload reuses the current page value
        // rather than resetting it.
        if (requestCode == 1) {
            getData();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built the same way as the other medical screens in this package, then injected through
        // injectMedicalActivityList.
        DaggerActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this)
                .build()
                .injectMedicalActivityList(this);
    }

    /**
     * These forwarders use the same pairing as in MedicalActiviteActivity: showClasses goes to
     * showClockList, showImages to showPatientList, showWays to showImageList, showPatients to
     * showWayList, and showComments to showClassList.
     */
    @Override
    public void showClasses(List classData) {
        ClockViewHelper.showClockList(this, classData);
    }

    @Override
    public void showImages(List imageData) {
        ClockViewHelper.showPatientList(this, imageData);
    }

    @Override
    public void showWays(List classData) {
        ClockViewHelper.showImageList(this, classData);
    }

    @Override
    public void showIndex(int index) {
        ClockViewHelper.showIndexed(this, index);
    }

    @Override
    public void showResult(Object object) {
        ClockViewHelper.showResult(this, object);
    }

    @Override
    public void showProgress() {
        ClockViewHelper.showProgress(this);
    }

    @Override
    public void hideProgress() {
        ClockViewHelper.hideProgress(this);
    }

    @Override
    public void showClockSort(ClockSortMeBean bean) {
        ClockViewHelper.showClockSort(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockViewHelper.showClockRank(this, bean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean detailBean) {
        ClockViewHelper.showMedicalDetail(this, detailBean);
    }

    @Override
    public void showPatients(List classData) {
        ClockViewHelper.showWayList(this, classData);
    }

    @Override
    public void showComments(List classData) {
        ClockViewHelper.showClassList(this, classData);
    }

    @Override
    public void showClockDetail(ClockDetailBean detailBean) {
        ClockViewHelper.showClockDetail(this, detailBean);
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.onError(this, t);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    /**
     * showResultObject maps to ClockViewHelper.showStatus.
     */
    @Override
    public void showResultObject(Object object) {
        ClockViewHelper.showStatus(this, object);
    }
}
