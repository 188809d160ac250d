/*
 * Shows a read-only list of options passed in the launching Intent under the key "data". initData
 * reads that list into massageOptions and then calls setupRecyclerView. That method registers a
 * MassageMoreType delegate for MassageOptionsBean items, copies the options into dataList and
 * binds the RecyclerView through ViewUtils. Pull-to-refresh and load-more are switched off, so
 * nothing changes the list after setup. The other MassageView callbacks are forwarded to shared
 * helpers, with this activity as host.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MassageOptionsBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MassageMoreType;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.mvp.contract.MassageView;
import app.mvp.contract.PatientViewBinder;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class MassageMoreActivity extends BaseActivity<FindPresenter> implements MassageView {

    /**
     * Filled once in initData from the Intent extras; setupRecyclerView copies it into dataList,
     * so it must be set before that call.
     */
    public List<MassageOptionsBean> massageOptions;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;

    @BindView(R.id.header)
    public FrameLayout header;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_background)
    public LinearLayout linBackground;

    /**
     * Rows handed to the adapter; the class of each row is looked up in itemTypeMap to pick the
     * delegate that renders it.
     */
    public List dataList = new ArrayList();
    /**
     * Maps an item class to its rendering delegate; only MassageOptionsBean is registered here, so
     * that is the only row type with a delegate.
     */
    public Map<Class, AdapterDelegate> itemTypeMap = new HashMap<>();

    @Override
    public void showResult(Object obj) {
        PatientViewBinder.showEmpty(this, obj);
    }

    @Override
    public void showRefresh(RefreshXueBean informMessageBean) {
        PatientViewBinder.showRefresh(this, informMessageBean);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_massagemore;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is fixed; nothing about it is taken from the Intent.
        setTitle("查看表征");

        // getExtras() returns null when the Intent has no extras, and the unchecked cast accepts
        // any Serializable, so the caller must put a List of MassageOptionsBean under "data".
        massageOptions = (List) getIntent().getExtras().getSerializable("data");

        setupRecyclerView();
    }

    @Override
    public void showMassageDetail(MassageDetailBean massageDetailBean) {
        PatientViewBinder.showMassageDetail(this, massageDetailBean);
    }

    public final void setupRecyclerView() {
        // Both gestures are off because the rows come only from the Intent and there is nothing to
        // fetch.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        // Inside this anonymous listener "this" is the ItemClickListener itself, not the activity,
        // so each ItemClickHelper call receives the listener.
        itemTypeMap.put(MassageOptionsBean.class, new MassageMoreType(this, new ItemClickListener() {
            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int position) {
                // Plain item clicks are ignored on this screen
            }

            @Override
            public void onItemClick(View view, Object data, int position) {
                ItemClickHelper.onItemClick(this, view, data, position);
            }

            @Override
            public void onItemClick(Object data, int position, int viewType) {
                ItemClickHelper.onItemClick(this, data, position, viewType);
            }

            @Override
            public void onItemClick(Object data, int position, int viewType, Boolean flag) {
                ItemClickHelper.onItemClick(this, data, position, viewType, flag);
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemClickHelper.onItemDeleteClick(this, position);
            }

            @Override
            public void onLongClick(int position) {
                ItemClickHelper.onLongClick(this, position);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object data, int position, int viewType) {
                ItemClickHelper.onPlay(this, view, data, position, viewType);
            }
        }));

        // addAll throws NullPointerException if massageOptions is null, which is what
        // getSerializable gives when "data" is absent.
        dataList.addAll(massageOptions);
        // Wires layout manager, rows and delegates together; the adapter this returns is not kept,
        // so later changes go through getAdapter instead.
        ViewUtils.setupList(recyclerView, dataList, itemTypeMap, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger FindComponent from the app-wide component with this activity as the
        // module's view, then injects this activity so its dependencies, including the presenter,
        // are supplied.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectMassageMore(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // getActivity() returns this, so the toast uses the activity as its context.
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void showMenu(LoadingMenu port) {
        ErrorHandler.showMenu(this, port);
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.handleError(this, t);
    }

    /**
     * Empty: nothing in this activity calls the presenter, so there is no loading indicator to
     * show.
     */
    @Override
    public void showLoading() {
    }

    /**
     * Empty for the same reason as showLoading.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showPatients(List patients) {
        PatientViewBinder.showRecords(this, patients);
    }

    @Override
    public void showToast(String str) {
        ViewHostHelper.showText(this, str);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * An overload, not an override of initView(Bundle); it passes the given view to
     * ViewHostHelper.
     */
    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void setItems(List list) {
        ListHostHelper.populate(this, list);
    }

    @Override
    public void showListAt(List listData, int type) {
        PatientViewBinder.showListAt(this, listData, type);
    }

    @Override
    public void showPatientLists(List list, List secondList) {
        PatientViewBinder.showPatientLists(this, list, secondList);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoSignBean) {
        PatientViewBinder.showVideoSign(this, videoSignBean);
    }
}
