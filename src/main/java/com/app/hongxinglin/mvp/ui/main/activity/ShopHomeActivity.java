/*
 * Shows a shop's home page as one list: a header row built from the shop details, followed by rows
 * for the shop's course groups. getData asks the presenter for the shop detail, and showResult
 * stores it and then requests the shop's classes. Those come back through showListAt, where the
 * list is rebuilt from scratch. Pull-to-refresh and events of type 100 or 10 restart the same
 * two-step load, and loading states and errors are handed to the loading frame.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ShopClassType;
import com.app.hongxinglin.mvp.ui.channeltype.ShopHeaderItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.di.component.TeacherComponentImpl;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.TeacherView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class ShopHomeActivity extends BaseActivity<TeacherPresenter> implements TeacherView, LodingFrameLayout.OnLoadNetListener {

    /**
     * Read from the "shopId" extra, 0 when absent, and sent with both presenter requests.
     */
    public int shopId;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loadingFrame)
    public LodingFrameLayout loadingFrame;

    public MultiTypeAdapter adapter;
    /**
     * Backing list given to the adapter; showListAt clears and refills it on each result instead
     * of appending.
     */
    public List itemList = new ArrayList();

    /**
     * Kept between the two requests so that showListAt can put it first; stays null until the
     * first showResult.
     */
    public ShopDetailBean shopDetail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TeacherComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopHomeActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺主页");

        shopId = getIntent().getIntExtra("shopId", 0);

        // The list and adapter are set up before the loading frame is shown, so results that
        // arrive after show() have an adapter to fill.
        setupList();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();

        AppEvents.paySuccessEvents().observe(this, this::handleEvent);
    }

    private void handleEvent(ClockEvent event) {
        if (event.type == 100 || event.type == 10) {
            getData();
        }
    }

    @Override
    public void getData() {
        // Guards against a call before the presenter has been injected.
        if (mPresenter != null) {
            mPresenter.loadShopDetail(shopId);
        }
    }

    public final void setupList() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Only refresh is used; loading more is turned off because each load rebuilds the whole
        // list.
        swipeRefreshLayout.setEnableLoadMore(false);

        Map<Class, AdapterDelegate> typeMap = new HashMap<>();
        // The header delegate gets the activity through getHostActivity, and each row is matched
        // to its delegate by runtime class.
        typeMap.put(ShopDetailBean.class, new ShopHeaderItemType(getHostActivity()));
        typeMap.put(ShopClassBean.class, new ShopClassType(this));
        adapter = ViewUtils.setupAdapter(recyclerView, itemList, typeMap, new LinearLayoutManager(this));
    }

    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showResult(Object data) {
        // The cast has no check, so data must be a ShopDetailBean; the class request is chained
        // here so the header is stored before the class rows are built.
        shopDetail = (ShopDetailBean) data;

        mPresenter.loadShopClasses(shopId);
    }

    @Override
    public void showListAt(List list, int loadType) {
        itemList.clear();
        // The header row is added first whenever a detail has been loaded, so it stays on top
        // after every rebuild.
        if (shopDetail != null) {
            itemList.add(shopDetail);
        }
        if (loadType == 0) {
            // For loadType 0, a non-empty list only triggers a request for the shop's classes; the
            // rows shown in the meantime are just the header.
            if (list != null && list.size() > 0) {
                mPresenter.loadShopClasses(shopId);
            }
        } else if (loadType == 1) {
            if (list != null && list.size() > 0) {
                for (Object item : list) {
                    ShopClassBean bean = (ShopClassBean) item;
                    // Course groups with a null or empty curriculum list are skipped; for example,
                    // groups with 3, 0 and 2 courses give two rows.
                    if (bean.getCurriculumInfos() != null && bean.getCurriculumInfos().size() > 0) {
                        itemList.add(item);
                    }
                }
            }
        }
        // When neither a header nor a group was added, an EmptyDataBean placeholder keeps the list
        // from being blank.
        if (itemList.size() == 0) {
            EmptyDataBean bean = new EmptyDataBean();
            itemList.add(bean);
        }
        adapter.refreshData(itemList);
    }


    @Override
    public void showTeacher(TeacherBean teacherBean) {

    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops both the dialog spinner and the pull-to-refresh animation, whichever of the two
        // started the load.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        loadingFrame.setmCurrentStatus(loadingMenu);
    }

    @Override
    public void onError(Throwable throwable) {
        loadingFrame.setError(throwable);
    }

    @Override
    public void setViewVisible(boolean visible) {
        // Hides the whole refresh layout, list included, when visible is false.
        swipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
