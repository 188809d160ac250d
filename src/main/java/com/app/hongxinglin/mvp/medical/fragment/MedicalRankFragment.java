/*
 * Shows a paged ranking list for an id and code, with a ClockSortMeBean entry prepended on the
 * first page. handleArguments reads the fields from getArguments, ignoring the bundle it is
 * handed, and getData passes them with page to the presenter's getRankList. The adapter maps
 * ClockSortBean rows and the ClockSortMeBean entry to separate item types, and the other ClockView
 * callbacks go to ClockViewHelper.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalMyRankItemType;
import com.app.hongxinglin.mvp.medical.multitype.MedicalRankItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortBean;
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

public class MedicalRankFragment extends BaseAppListFragment<MedicalPresenter> implements ClockView {
    public int id;
    public String currCode;
    public int timeType;
    public int source;
    public int rankType;

    /**
     * Keys do not follow parameter names: the rankType parameter is stored under "timeType", the
     * timeType parameter is stored under "source", and no "types" key is written. Traced through
     * handleArguments, newInstance(5, 2, "c", 3) yields id 5, timeType 2, source 3 and rankType 0.
     */
    public static MedicalRankFragment newInstance(int id, int rankType, String currCode, int timeType) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("timeType", rankType);
        args.putString("currCode", currCode);
        args.putInt("source", timeType);
        MedicalRankFragment fragment = new MedicalRankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> mapping = new HashMap<>();
        mapping.put(ClockSortBean.class, new MedicalRankItemType(this.context));
        mapping.put(ClockSortMeBean.class, new MedicalMyRankItemType(this.context));
        return ViewUtils.buildAdapter(recyclerView, dataList, mapping, new LinearLayoutManager(context));

    }

    @Override
    public void handleArguments(Bundle state) {
        // Reads the fragment's arguments, not the state parameter, and does not call
        // super.handleArguments.
        Bundle intent = getArguments();
        if (intent != null) {
            id = intent.getInt("id");
            // Defaults: a missing "types" gives 0, a missing "timeType" gives -1 and a missing
            // "source" gives 0. A null arguments bundle leaves every field at its initial 0 or
            // null.
            rankType = intent.getInt("types");
            currCode = intent.getString("currCode");
            timeType = intent.getInt("timeType", -1);
            source = intent.getInt("source", 0);
        }
    }

    @Override
    public void showClockSort(ClockSortMeBean data) {
        // Only the first page gets the entry, placed at index 0 ahead of the ranking rows, and a
        // null entry is skipped; on later pages the call does nothing.
        if (this.page == 1) {
            if (data != null) {
                dataList.add(0, data);
                // refreshData is called with the list just changed so the adapter shows the
                // inserted row.
                this.adapter.refreshData(dataList);
            }
        }
    }

    @Override
    public void getData() {
        // The argument order here is id, code, page, rankType, source, timeType, which differs
        // from the newInstance parameter order.
        mPresenter.getRankList(id, currCode, page, rankType, source, timeType);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Text shown when the ranking list comes back empty.
        emptyData.content = getString(R.string.str_no_rank);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment through the medical component built from the app component, with
        // this fragment as its module.
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectMedicalRankFragment(this);
    }

    /**
     * The remaining ClockView callbacks only forward this fragment and their argument to
     * ClockViewHelper, with errors going to ErrorHandler.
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
    public void showClockRank(ClockRankBean data) {
        ClockViewHelper.showClockRank(this, data);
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
        ErrorHandler.handleError(this, throwable);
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
