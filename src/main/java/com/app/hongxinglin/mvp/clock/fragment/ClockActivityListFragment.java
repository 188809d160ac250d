/*
 * Shows the clock-in activities for one course code as a paged RecyclerView list. newInstance
 * stores the code in the arguments, handleArguments copies it into curriculumCode, and getData
 * sends it with the current page to the presenter's loadActivityList. setupFragmentComponent
 * builds the Dagger clock component with this fragment as the view and injects it. Every ClockView
 * callback overridden here only calls the interface's default method.
 */
package com.app.hongxinglin.mvp.clock.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.multitype.ClockActivityListItemType;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.clock.ClockView;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 打卡活动
 */


public class ClockActivityListFragment extends BaseAppListFragment<ClockPresenter> implements ClockView {



    /**
     * Course code read from the "currCode" argument. It stays null when no arguments were set, and
     * is then passed unchanged to loadActivityList.
     */
    public String curriculumCode;



    /**
     * The bundle key "currCode" must match the key read in handleArguments, or curriculumCode
     * stays null.
     */
    public static ClockActivityListFragment newInstance(String currCode) {
        Bundle bundle = new Bundle();
        bundle.putString("currCode", currCode);
        ClockActivityListFragment taskFragment = new ClockActivityListFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // 准备多类型RecyclerView适配器
        Map<Class, AdapterDelegate> classes = new HashMap<>();
        // ClockActivityBean is the only class mapped, so entries of any other class in dataList
        // have no delegate in this adapter.
        classes.put(ClockActivityBean.class, new ClockActivityListItemType(context));
        return ViewUtils.initRecyclerView(recyclerView, dataList, classes, new LinearLayoutManager(context));
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // A missing bundle leaves curriculumCode at its previous value instead of clearing it.
        if (arguments != null) {
            curriculumCode = arguments.getString("currCode");
        }
    }



    @Override
    public void getData() {
        // page comes from the base list fragment, so each page request repeats the same course
        // code.
        presenter.loadActivityList(curriculumCode, page);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClockComponent.ClockComponentBuilder builder = DaggerClockComponent.builder();
        builder.setAppComponent(appComponent);
        // The fragment itself is handed to the module, which ties the injected presenter's view to
        // this instance.
        builder.setClockModule(this);
        builder.build().injectClockActivityListFragment(this);
    }


    /**
     * From here to the end, each override adds no behaviour and calls the ClockView default
     * method.
     */
    @Override
    public void showCalendar(List data) {
        ClockView.super.showCalendar(data);
    }

    @Override
    public void showNotice(ClockNoticeBean data) {
        ClockView.super.showNotice(data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        ClockView.super.showTheme(data);
    }

    @Override
    public void showData(ClockDataBean data) {
        ClockView.super.showData(data);

    }

    @Override
    public void showResult(Object data) {
        ClockView.super.showResult(data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockView.super.showVideoSign(data);
    }

    @Override
    public void showLoading2() {
        ClockView.super.showLoading2();
    }

    @Override
    public void showCount(int count) {
        ClockView.super.showCount(count);
    }

    @Override
    public void hideLoading() {
        ClockView.super.hideLoading();
    }

    @Override
    public void showSortMe(ClockSortMeBean data) {
        ClockView.super.showSortMe(data);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockView.super.showRank(data);
    }

    @Override
    public void showDetail(ClockDetailBean data) {
        ClockView.super.showDetail(data);
    }

    @Override
    public void onError(Throwable e) {
        ClockView.super.onError(e);
    }

    @Override
    public void finishRefresh() {
        ClockView.super.finishRefresh();
    }

    @Override
    public void showThemeList(List data) {
        ClockView.super.showThemeList(data);
    }

    @Override
    public void showError(Object data) {
        ClockView.super.showError(data);
    }
}
