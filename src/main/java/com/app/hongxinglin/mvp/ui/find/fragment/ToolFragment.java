/*
 * Shows a two-column grid of FindBean tool entries that FindPresenter loads. The data is reloaded
 * on pay-success events with code 100 or 10, and each time the fragment is shown again after being
 * hidden. The presenter comes from a FindComponent built in setupFragmentComponent, with this
 * fragment as the view. getData, getAdapter and setItems are the hooks the list base class drives.
 * The other MassageView callbacks forward to the interface's default methods.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.channeltype.ToolItemType;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.MassageView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

public class ToolFragment extends BaseAppListFragment<FindPresenter> implements MassageView,
        LodingFrameLayout.OnLoadNetListener {
    /**
     * Only codes 100 and 10 trigger a reload; any other code on the pay-success stream is ignored.
     */
    private void onRefreshEvent(ClockEvent event) {
        if (event.code == 100 || event.code == 10) {
            getData();
        }
    }
    @Override
    public void setItems(List datas) {
        // Runs after the base class has applied the items, so load-more ends up disabled whatever
        // state the base call left.
        super.setItems(datas);
        binding.d.setEnableLoadMore(false);
    }
    @Override
    public MultiTypeAdapter getAdapter() {
        // Each row class maps to the delegate that draws it; only FindBean has an entry in this
        // map.
        Map<Class, AdapterDelegate> map = new HashMap<>();
        //绑定自定义项目view样式
        map.put(FindBean.class, new ToolItemType(context, mPresenter));
        // The 2 columns here must match the 2 given to GridSpaceItemDecoration in initView, or the
        // spacing is worked out for a different column count.
        return ViewUtils.bindAdapter(recyclerView, dataList, map, new GridLayoutManager(context, 2));
    }
    @Override
    public void getData() {
        mPresenter.loadData();
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The pay-success observer is registered with this fragment as its lifecycle owner.
        AppEvents.paySuccessEvents().observe(this, event -> {
            onRefreshEvent(event);
        });
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);
        // Gives 15dp padding on every side of the list and 10dp between cells, both converted to
        // pixels for the screen density.
        int bPadding = DensityUtils.dp2px(15);
        int rvSpacing = DensityUtils.dp2px(10);
        recyclerView.setPadding(bPadding, bPadding, bPadding, bPadding);
        //两列 两边间隔
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, rvSpacing, rvSpacing));
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again sets the status bar back to white, marks the presenter's
        // visible state as 1 and reloads the list.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);
            mPresenter.setVisibleState(1);
            getData();
        }
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds FindComponent from the app-wide component and this fragment as the find module's
        // view, then injects mPresenter. getData and the adapter delegate both use it afterwards.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        FindComponent findComponent = builder.build();
        findComponent.injectTool(this);
    }
    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        // These MassageView methods add no behaviour here and defer to the interface defaults.
        MassageView.super.showVideoSign(signBean);
    }
    @Override
    public void showMassageDetail(MassageDetailBean detailBean) {
        MassageView.super.showMassageDetail(detailBean);
    }
    @Override
    public void showResult(Object result) {
        MassageView.super.showResult(result);
    }
    @Override
    public void showPatientLists(List records, List stringRecords) {
        MassageView.super.showPatientLists(records, stringRecords);
    }
    @Override
    public void showListAt(List records, int lastViewVisible) {
        MassageView.super.showListAt(records, lastViewVisible);
    }
    @Override
    public void showPatients(List records) {
        MassageView.super.showPatients(records);
    }
    @Override
    public void onError(Throwable t) {
        MassageView.super.onError(t);
    }
    @Override
    public void showRefresh(RefreshXueBean refreshXueBean) {
        MassageView.super.showRefresh(refreshXueBean);
    }
}
