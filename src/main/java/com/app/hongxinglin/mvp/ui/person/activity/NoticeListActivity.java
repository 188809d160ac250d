/*
 * Shows the user's notice list as a paged list screen: the base list activity drives loading,
 * getData asks the presenter for the current page, and the adapter from getAdapter renders each
 * NoticeBean row with MessageItemType over the inherited dataList.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.NoticeBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.MessageItemType;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class NoticeListActivity extends BaseAppListActivity<PersonPresenter> implements OrderDetailView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder()
                .appComponent(appComponent).view(this)
                .build().injectNoticeListActivity(this);
    }

    @Override
    public void initView(View view) {
        setTitle(getString(R.string.mine_notice));
        super.initView(view);
    }

    @Override
    public void setItems(List data) {
        super.setItems(data);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Each data class maps to one row delegate, and only NoticeBean is registered, so every
        // item in the list must be a NoticeBean.
        Map<Class, AdapterDelegate> mMap = new HashMap<>();
        mMap.put(NoticeBean.class, new MessageItemType(this));
        return ViewUtils.initRecyclerView(binding.recyclerView, dataList, mMap, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // page is inherited list state and is passed to the presenter as is.
        mPresenter.getNoticeList(page);
    }
}
