/*
 * Shows one paged list of ClockActivityBean items for the code passed to newInstance. newInstance
 * stores the code under "currCode" in the arguments, and handleArguments copies it into currCode.
 * getData then sends it, with the base class's page, to the presenter's getActivityList. The
 * ClockView callbacks pass their data to ClockViewHelper, and errors go to ErrorHandler.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalActivityListItemType;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerActivityComponent;
import app.di.component.MedicalComponent;
import app.util.ViewUtils;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.callback.ErrorHandler;
import com.jess.arms.di.component.AppComponent;

public class MedicalActivityListFragment extends BaseAppListFragment<MedicalPresenter> implements ClockView {
    /**
     * Null until handleArguments finds a "currCode" entry; it is passed unchanged to every list
     * request.
     */
    public String currCode;

    /**
     * Use this factory rather than the constructor: the "currCode" key written here is the one
     * handleArguments reads back.
     */
    public static MedicalActivityListFragment newInstance(String currCode) {
        Bundle args = new Bundle();
        args.putString("currCode", currCode);
        MedicalActivityListFragment fragment = new MedicalActivityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> mapping = new HashMap<>();
        // Only ClockActivityBean rows have a delegate, so the list is expected to hold nothing
        // else.
        mapping.put(ClockActivityBean.class, new MedicalActivityListItemType(context));
        return ViewUtils.buildAdapter(recyclerView, dataList, mapping, new LinearLayoutManager(context));
    }

    @Override
    public void handleArguments(Bundle state) {
        super.handleArguments(state);
        // A null bundle leaves currCode as it was, which is null for a fresh fragment.
        if (state != null) {
            currCode = state.getString("currCode");
        }
    }

    @Override
    public void getData() {
        // Each load sends the same code with the current page, so paging is driven entirely by the
        // base class's page value.
        mPresenter.getActivityList(currCode, page);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Text shown when the list comes back empty.
        emptyData.content = "暂无医案活动";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment through the medical component built from the app component, with
        // this fragment as its module.
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectMedicalActivityListFragment(this);
    }

    /**
     * These callbacks only forward: each passes this fragment and its argument to a
     * ClockViewHelper static method.
     */
    @Override
    public void showClasses(List classList) {
        ClockViewHelper.showClockList(this, classList);
    }

    @Override
    public void showImages(List imageList) {
        ClockViewHelper.showPatientList(this, imageList);
    }

    @Override
    public void showWays(List mWayList) {
        ClockViewHelper.showImageList(this, mWayList);
    }

    @Override
    public void showIndex(int index) {
        ClockViewHelper.showIndexed(this, index);
    }

    @Override
    public void showResult(Object data) {
        ClockViewHelper.showResult(this, data);
    }

    @Override
    public void showProgress() {
        ClockViewHelper.hideProgress(this);
    }

    @Override
    public void hideProgress() {
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showClockSort(ClockSortMeBean data) {
        ClockViewHelper.showClockSort(this,data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockViewHelper.showClockRank(this,data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockViewHelper.showMedicalDetail(this,data);
    }

    @Override
    public void showPatients(List which) {
        ClockViewHelper.showWayList(this, which);
    }

    @Override
    public void showComments(List comment) {
        ClockViewHelper.showClassList(this, comment);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockViewHelper.showClockDetail(this, data);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.handleError(this,throwable);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    @Override
    public void showResultObject(Object data) {
        ClockViewHelper.showStatus(this, data);
    }
}
