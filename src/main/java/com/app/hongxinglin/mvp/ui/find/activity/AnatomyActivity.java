/*
 * Shows a pull-to-refresh list of anatomy entries fetched through FindPresenter, with a share
 * popup and a way into search. initData sets the title, reads toolCode from the intent, wires the
 * refresh layout and adapter in setupViews, then registers this activity as the loading layout's
 * network listener and shows that layout. Each fetch goes through getData, and results come back
 * through showListAt, hideLoading, showMenu or onError. The items list is shared with the adapter,
 * so every result replaces its contents in place before the adapter is refreshed.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AnatomyType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.hongxinglin.app.ApiConfig;
import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.callback.OnDialogActionListener;
import app.mvp.contract.MassageView;
import app.util.ShareUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AnatomyActivity extends BaseActivity<FindPresenter> implements MassageView, LodingFrameLayout.OnLoadNetListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading)
    public LodingFrameLayout loading;
    @BindView(R.id.txtShare)
    public TextView txtShare;
    @BindView(R.id.editSearch)
    public TextView editSearch;
    @BindView(R.id.linSearch)
    public LinearLayout linSearch;

    /**
     * Created in setupViews over the items list and null until then; showListAt needs it.
     */
    public MultiTypeAdapter adapter;
    /**
     * Maps each row class to the item type that renders it; only AnatomyBean is registered here.
     */
    public HashMap typeMap;
    public List<Object> items = new ArrayList<>();
    /**
     * Study code from the launching intent, used only in the share link; it is null when the extra
     * is absent.
     */
    public String toolCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the find component with this activity as the view and injects it, which supplies
        // the mPresenter used by getData.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectAnatomy(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_anatomy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.anatomy_check));
        txtShare.setVisibility(View.VISIBLE);
        toolCode = getIntent().getStringExtra("toolCode");
        // Must come before loading.show() so the adapter exists by the time any result reaches
        // showListAt.
        setupViews();
        loading.setOnLoadNetListener(this);
        loading.show();
    }

    @Override
    public void getData() {
        // Reached both from the loading layout's listener and from pull-to-refresh; each call
        // requests the whole list with an empty argument.
        mPresenter.getAnatomyList("");
    }

    @Override
    public void showListAt(List data, int page) {
        items.clear();
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }else {
            EmptyDataBean dataBean = new EmptyDataBean();
            dataBean.content = getString(R.string.no_data);
            items.add(dataBean);
        }
        adapter.refreshData(items);
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and load-more states so the indicator stops whichever gesture
        // started the request.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMenu(LoadingMenu menu) {
        loading.setmCurrentStatus(menu);
    }

    @Override
    public void onError(Throwable e) {
        loading.setError(e);
    }

    @OnClick({R.id.txtShare, R.id.linSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtShare:
                // The popup is anchored to swipeRefreshLayout. Its two buttons share the same
                // title, link and summary and differ only in the last argument to
                // ShareUtils.share: 0 for tv_first, 1 for tv_second.
                MyPopuWindow.getInstance().showSharePopu(AnatomyActivity.this, swipeRefreshLayout, new OnDialogActionListener() {
                    @Override
                    public void onAction(View view) {
                        switch (view.getId()) {
                            case R.id.tv_first:
                                // The link is the base URL plus a fixed path and the study code;
                                // for example, toolCode "abc" ends the link with "?studyCode=abc".
                                ShareUtils.share(getActivity(), getString(R.string.anatomy_check), ApiConfig.getBaseUrl() + "/discovers/muscel?studyCode=" + toolCode
                                        , R.mipmap.icon_logo, getString(R.string.share_summary), 0);
                                break;
                            case R.id.tv_second:
                                ShareUtils.share(getActivity(), getString(R.string.anatomy_check), ApiConfig.getBaseUrl() + "/discovers/muscel?studyCode=" + toolCode
                                        , R.mipmap.icon_logo, getString(R.string.share_summary), 1);
                                break;
                        }
                    }
                });
                break;
            case R.id.linSearch:
                ArmsUtils.startActivity(SearchAnatomyActivity.class);
                break;
        }
    }

    public final void setupViews() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Only pull-to-refresh is enabled, since the list arrives in one request.
        swipeRefreshLayout.setEnableLoadMore(false);

        typeMap = new HashMap<>();
        typeMap.put(AnatomyBean.class, new AnatomyType(this));
        // The returned adapter is kept because showListAt refreshes it after each result.
        adapter = ViewUtils.setupRecyclerView(recyclerView, items, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void setViewVisible(boolean visible) {
        // Hides or shows the whole refresh layout, list included.
        swipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getActivity(), message);
    }
}
