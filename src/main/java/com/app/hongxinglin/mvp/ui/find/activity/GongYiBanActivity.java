/*
 * Shows a pull-to-refresh list of items for one tool code and opens a detail screen when an item
 * is tapped. initData reads the title and tool code, wires the list and refresh listener, then
 * asks the presenter for the list. The presenter answers through showListAt, which replaces the
 * shared dataList and refreshes the adapter. A pull-to-refresh repeats the same request with the
 * stored tool code.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.GongYiTypesBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.GongYiType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.MassageView;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GongYiBanActivity extends BaseActivity<FindPresenter> implements MassageView {
    public MultiTypeAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public String toolCode;
    public String title;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    /**
     * Maps an item class to the item type that renders it. initList replaces the initial map
     * before the adapter uses it.
     */
    public HashMap typeItemMap = new HashMap();
    /**
     * Backing list shared with the adapter; showListAt replaces its contents in place so the
     * adapter's reference stays valid.
     */
    public List dataList = new ArrayList();

    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_background)
    public LinearLayout linBackground;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title=getIntent().getStringExtra("title");
        setTitle(title);
        toolCode=getIntent().getStringExtra("toolCode");
        // initList must run before the request so the adapter and refresh listener exist when the
        // result arrives.
        initList();
        mPresenter.getGongYiList(toolCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gongyiban;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectGongYiBan(this);

    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showListAt(List result, int total) {
        if (swipeRefreshLayout != null) {
            // Ends the refresh spinner on every result, including a null one, so a pull never
            // stays stuck.
            swipeRefreshLayout.finishRefresh();
        }
        // A null result keeps the previous rows. An empty list clears them, so the adapter refresh
        // then shows no rows.
        if(result!=null) {
            dataList.clear();
            dataList.addAll(result);
        }
        adapter.refreshData(dataList);

    }

    public final void initList() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getGongYiList(toolCode);
            }
        });
        // Load-more is off because each response replaces the whole list rather than adding a
        // page.
        swipeRefreshLayout.setEnableLoadMore(false);


        typeItemMap = new HashMap();
        typeItemMap.put(GongYiBean.class, new GongYiType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int tag, int position) {
               GongYiTypesBean item=(GongYiTypesBean)data;
               GongYiBanActivity.this.getActivity();
               // Opens WuXingDetailActivity with the tapped item's study code, type code and name
               // as title, plus a source value of 1.
               Intent intent = new Intent(GongYiBanActivity.this, WuXingDetailActivity.class);
               intent.putExtra("studyCode", item.getStudyCode());
               intent.putExtra("typeCode", item.getTypeCode());
               intent.putExtra("title", item.getTypeName());
               intent.putExtra("source", 1);
               GongYiBanActivity.this.startActivity(intent);
            }
        }));
        // Binds dataList and the type map to the RecyclerView with a vertical layout and keeps the
        // returned adapter for refreshData.
        this.adapter = ViewUtils.setupRecycler(this.recyclerView, dataList, typeItemMap, new LinearLayoutManager(this));
    }
}
