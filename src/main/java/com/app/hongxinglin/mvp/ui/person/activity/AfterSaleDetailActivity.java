/*
 * Shows the refund and after-sale detail for one order. initData reads the order number from the
 * launching intent, builds the adapter, opens a loading dialog and asks the injected
 * PersonPresenter for the order detail. showOrderResult then rebuilds dataList from the returned
 * OrderDetailData and fills the two status text views. dataList, adapter and orderNo are shared
 * across these steps, so setupAdapter runs before the request is sent. Most other OrderDetailView
 * callbacks forward to ViewUpdates, ErrorHandler or the host helpers.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderDetailsBean;
import com.app.hongxinglin.mvp.model.entity.OrderGoodsData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AfterDetailItemType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderGoodsClassType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerPersonComponent;
import app.callback.ErrorHandler;
import app.mvp.contract.OrderDetailView;
import app.mvp.contract.ViewUpdates;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.DensityUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class AfterSaleDetailActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.app.hongxinglin.R.id.txt_status)
    public TextView txtStatus;
    @BindView(com.app.hongxinglin.R.id.txt_status_desc)
    public TextView txtStatusDesc;
    /**
     * Raw list of mixed item types; the same instance is passed to createAdapter and later
     * refilled in showOrderResult.
     */
    public List dataList=new ArrayList();

    public MultiTypeAdapter adapter;

    /**
     * Read from the "orderNo" intent extra; null when the extra is absent, and sent to the
     * presenter unchanged.
     */
    public String orderNo;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAfterSaleDetailActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("退款/售后");
        StatusBarUtils.setStatusBarColor(this,DensityUtils.getColor(R.color.classify_selected_line));
        orderNo=getIntent().getStringExtra("orderNo");
        // The adapter must exist before the request below, because showOrderResult calls
        // adapter.refreshData on the result.
        setupAdapter();
        // MyDialog.stopLoading in hideLoading is the counterpart of this call.
        MyDialog.showLoading(this);
        mPresenter.getOrderDetail(orderNo);
    }


    public final void setupAdapter() {
        // Each item class that showOrderResult puts into dataList has its own delegate: detail
        // entries, the grouped goods wrapper and the OrderDetailData itself.
        Map<Class, AdapterDelegate> map=new HashMap<>();
        map.put(OrderDetailsBean.class,new OrderDetailHeaderType(this));
        map.put(OrderGoodsData.class,new OrderGoodsClassType(this));
        map.put(OrderDetailData.class,new AfterDetailItemType(this));
        adapter=ViewUtils.createAdapter(recyclerView,dataList,map,new LinearLayoutManager(this));
    }

    @Override
    public void onComplete() {
        ViewUpdates.finishOrder(this);
    }

    @Override
    public void showOrderResult(OrderDetailData data) {
        // Clearing first means a repeated result replaces the rows instead of adding to them.
        dataList.clear();
        // Rows are added in this order: every order-detail entry, then one OrderGoodsData holding
        // all goods, then the whole OrderDetailData last. For example, 2 details and 3 goods give
        // 4 rows (detail, detail, goods wrapper, data). With no details and no goods, only the
        // data row remains.
        if(data.getOrderDetails()!=null&&data.getOrderDetails().size()>0){
            dataList.addAll(data.getOrderDetails());
        }
        if(data.getGoods()!=null&&data.getGoods().size()>0){
            // The whole goods list goes into a single OrderGoodsData, so dataList gets one entry
            // for all goods, not one per goods item.
            OrderGoodsData orderGoodsData=new OrderGoodsData();
            orderGoodsData.setCurriculumGoodss(data.getGoods());
            dataList.add(orderGoodsData);
        }
        dataList.add(data);
        adapter.refreshData(dataList);
        // Without an after-sales DTO, both status views keep whatever text they already had.
        if(data.getAfterSalesDTO()!=null){
            txtStatus.setText(data.getAfterSalesDTO().getAfterStatusName());
            txtStatusDesc.setText(data.getAfterSalesDTO().getPayTips());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this,message);
    }

    @Override
    public void showMessage3(String message) {

        ViewUpdates.showMessage(this,message);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showEmptyView() {
        ViewUpdates.showEmptyDetail(this);
    }

    @Override
    public void onError(Throwable error) {
        ErrorHandler.handleError(this,error);
    }


    @Override
    public void showToolNumber(ToolNumberBean data) {
        ViewUpdates.showToolNumber(this,data);
    }

    @Override
    public void dismissDialog() {
        ViewUpdates.dismissOrder(this);
    }

    @Override
    public void onRefresh() {
        ViewUpdates.refreshOrder(this);
    }

    @Override
    public void showOrderDetailData(OrderDetailData mData) {

        ViewUpdates.showOrderDetail(this,mData);
    }

    @Override
    public void showResult(Object data) {
        ViewUpdates.showObject(this,data);
    }

    @Override
    public void showAuditPage(PageBean data) {
        ViewUpdates.showPage(this,data);
    }

    @Override
    public void onReset() {
        ViewUpdates.resetToolNumber(this);
    }

    @Override
    public void showError() {
        ViewUpdates.hideOrderDetail(this);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        ViewUpdates.showUserInfo(this,userInfo);
    }

    @Override
    public void showListPage(List list, int page) {
        ViewUpdates.showListAt(this,list,page);
    }

    @Override
    public void showUploadResult(UploadImageBean data, int index) {
        ViewUpdates.showUploadImage(this,data,index);
    }

    @Override
    public void showItemAt(Object item, int index) {
        ViewUpdates.showObjectAt(this,item,index);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loading) {
        // Loading-menu state is handed to ErrorHandler, separately from the MyDialog opened for
        // the detail request.
        ErrorHandler.handleLoadingMenu(this,loading);
    }

    @Override
    public void showTextAt(String text, int index) {
        ViewUpdates.showTextAt(this,text,index);
    }

    @Override
    public void showItems(List data) {
        ViewUpdates.showList(this,data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setItems(List data) {
        ListHostHelper.populate(this,data);
    }


    @Override
    public MultiTypeAdapter getAdapter() {
        // Returns the adapter that ListHostHelper associates with this activity, not the adapter
        // field built in setupAdapter.
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void initView(View view) {
        // An overload separate from initView(Bundle); it only passes the view to ViewHostHelper.
        ViewHostHelper.attachView(this,view);
    }

    @Override
    public void showText(String text) {
        ViewHostHelper.showText(this,text);
    }

    @Override
    public void onLoadFinished() {
        ViewUpdates.clearOrderDetail(this);
    }
}
