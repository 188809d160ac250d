/*
 * Shows a clock-in ranking as a paged list, with the current user's own entry placed first.
 * newInstance stores the id, timeType, course code and source; handleArguments reads them together
 * with "types" into rankType. getData sends all of them with the page to loadRank. The adapter
 * draws ClockSortBean entries as ranking rows and ClockSortMeBean as the user's own row.
 * showSortMe inserts that own row at index 0, but only on the first page.
 */
package com.app.hongxinglin.mvp.clock.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.multitype.ClockMyRankItemType;
import com.app.hongxinglin.mvp.clock.multitype.ClockRankItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortBean;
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
 * 排行榜
 */


public class ClockRankFragment extends BaseAppListFragment<ClockPresenter> implements ClockView {




    /**
     * Read from the "types" key, which newInstance never writes, so it is 0 for fragments made by
     * that factory.
     */
    public int  rankType;
    public int  id;
    public String  currCode;
    /**
     * Defaults to -1 only when the key is absent; newInstance always writes it.
     */
    public int timeType;
    /**
     * Defaults to 0. It is passed to both row delegates and to loadRank.
     */
    public int source;


    public static ClockRankFragment newInstance(int id, int timeType,
                                                String currCode, int source) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("timeType", timeType);
        bundle.putString("currCode", currCode);
        bundle.putInt("source", source);
        ClockRankFragment taskFragment = new ClockRankFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // 准备多类型RecyclerView适配器
        Map<Class, AdapterDelegate> classes = new HashMap<>();
        // Each delegate gets the source value current when the adapter is built.
        classes.put(ClockSortBean.class, new ClockRankItemType(context, source));
        classes.put(ClockSortMeBean.class, new ClockMyRankItemType(context, source));
        return ViewUtils.initRecyclerView(recyclerView, dataList, classes, new LinearLayoutManager(context));
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        if (arguments != null) {
            id = arguments.getInt("id");
            rankType = arguments.getInt("types");
            currCode = arguments.getString("currCode");
            source = arguments.getInt("source", 0);
            timeType = arguments.getInt("timeType", -1);
        }
    }


    @Override
    public void showSortMe(ClockSortMeBean data) {
        // Limited to page 1 so that later page loads don't insert the user's row again; a null
        // result adds nothing. Inserting at index 0 moves every other entry down by one.
        if (page == 1 && data != null) {
            dataList.add(0, data);   // 把自己的排名放在列表最顶部
            adapter.refreshData(dataList);
        }
    }


    @Override
    public void getData() {
        // The page from the base fragment is sent together with all the values read from the
        // arguments.
        presenter.loadRank(id, currCode, page, rankType, source, timeType);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Replaces the base empty-list text, because it runs after super.initView.
        emptyData.content = getString(R.string.time1);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClockComponent.ClockComponentBuilder builder = DaggerClockComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setClockModule(this);
        builder.build().injectClockRankFragment(this);
    }


    /**
     * These remaining overrides only call the ClockView default methods.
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
