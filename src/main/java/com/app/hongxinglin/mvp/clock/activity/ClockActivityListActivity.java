/*
 * Shows a paged list of clock-in activities in a RecyclerView. The list base class drives paging
 * through getData, and the injected ClockPresenter fetches each page. Each ClockActivityBean in
 * dataList is drawn by ClockActivityListItemType, which is registered in the adapter's type map.
 * Coming back from a started screen with request code 1 reloads the list. Every other ClockView
 * callback is passed on to the shared ClockViews helpers, with this activity as the target.
 */
package com.app.hongxinglin.mvp.clock.activity;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerClockComponent;
import app.callback.ErrorHandler;
import app.clock.ClockView;
import app.clock.ClockViews;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 打卡活动
 */

public class ClockActivityListActivity extends BaseAppListActivity<ClockPresenter> implements ClockView {

    @Override
    public MultiTypeAdapter getAdapter() {
        // The type map keys item classes to delegates. Only ClockActivityBean is registered, so
        // dataList is meant to hold entries of that one class.
        Map<Class, AdapterDelegate> typeMap = new HashMap<>();
        typeMap.put(ClockActivityBean.class, new ClockActivityListItemType(this));
        return ViewUtils.createAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // The page number comes from the base class field page, which the base list logic
        // advances. The first argument is fixed at 0 for this screen.
        mPresenter.getActivityList(0, page);
    }

    @Override
    public void initView(View savedInstanceState) {
        // The title is set before super.initView runs. emptyData is touched only after it, so the
        // text shown for an empty list is filled in once the base list setup has run.
        setTitle(getString(R.string.clock_activity_title));
        super.initView(savedInstanceState);
        emptyData.content = getString(R.string.clock_activity_empty);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first so the base class still handles the result. Only request code 1
        // triggers refresh(); any other code leaves the list as it is, whatever the resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            refresh();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the clock Dagger component with this activity as the module's view, then injects
        // mPresenter. This must happen before getData can call the presenter.
        DaggerClockComponent
                .builder()
                .setAppComponent(appComponent)
                .setClockModule(this)
                .build()
                .injectClockActivityList(this);
    }

    @Override
    public void showCalendar(List list) {
        // This screen gets no special handling for calendar data; it hands the list to the shared
        // ClockViews helper like the callbacks below.
        ClockViews.showClockList(this, list);
    }

    @Override
    public void showNotice(ClockNoticeBean data) {
        ClockViews.showClockNotice(this, data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        ClockViews.showClockTheme(this, data);
    }

    @Override
    public void showData(ClockDataBean data) {
        ClockViews.showClockData(this, data);

    }

    @Override
    public void showResult(Object data) {
        ClockViews.showResult(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockViews.showVideoSign(this, data);
    }

    @Override
    public void showLoading2() {
        ClockViews.showLoading(this);
    }

    @Override
    public void showCount(int data) {
        ClockViews.showClockDays(this, data);
    }

    @Override
    public void hideLoading() {
        ClockViews.hideLoading(this);
    }


    @Override
    public void showSortMe(ClockSortMeBean data) {
        ClockViews.showSortMe(this, data);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockViews.showClockRank(this, data);
    }

    @Override
    public void showDetail(ClockDetailBean data) {
        ClockViews.showClockDetail(this, data);
    }

    @Override
    public void onError(Throwable t) {
        // Failures from presenter calls go to the shared ErrorHandler with this activity as the
        // context.
        ErrorHandler.onError(this, t);
    }

    @Override
    public void finishRefresh() {
        // finishRefresh is handled by ClockViews here, not by this screen's own refresh logic.
        ClockViews.finishRefresh(this);
    }

    @Override
    public void showThemeList(List list) {
        ClockViews.showThemeList(this, list);
    }

    @Override
    public void showError(Object error) {
        ClockViews.showError(this, error);
    }
}
