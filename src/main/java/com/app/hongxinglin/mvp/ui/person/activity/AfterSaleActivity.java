/*
 * Shows a paged list of after-sale orders. The base list activity supplies recyclerView, dataList
 * and page. getData asks the injected PersonPresenter for the current page, and the adapter from
 * getAdapter has one delegate, AfterSaleType, for OrderBean items. The Dagger component built in
 * setupActivityComponent injects this activity. The other OrderDetailView callbacks keep no state
 * here; each passes the activity and its arguments to a ViewUpdates or ErrorHandler helper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.AfterSaleType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerPersonComponent;
import app.callback.ErrorHandler;
import app.mvp.contract.OrderDetailView;
import app.mvp.contract.ViewUpdates;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class AfterSaleActivity extends BaseAppListActivity<PersonPresenter> implements OrderDetailView {
    @Override
    public MultiTypeAdapter getAdapter() {
        // OrderBean is the only item class mapped here, to an AfterSaleType delegate that receives
        // this activity.
        Map<Class, AdapterDelegate> map=new HashMap<>();
        map.put(OrderBean.class,new AfterSaleType(this));
        // createAdapter gets the inherited recyclerView and dataList plus a vertical
        // LinearLayoutManager, and its adapter is returned as is.
        return ViewUtils.createAdapter(recyclerView,dataList,map,new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // The inherited page value is sent unchanged; the leading 8 is a fixed argument sent with
        // every request.
        mPresenter.getAfterSaleList(8,page);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.after_sale_title));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the person component with this activity as its view and injects this activity,
        // which supplies the presenter that getData calls.
        DaggerPersonComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAfterSaleActivity(this);


    }

    @Override
    public void onComplete() {
        // Completion, refresh and dismiss events go to ViewUpdates with this activity as the only
        // context; nothing is kept here.
        ViewUpdates.finishOrder(this);
    }

    @Override
    public void showMessage3(String message) {
        ViewUpdates.showMessage(this,message);
    }

    @Override
    public void showEmptyView() {
        ViewUpdates.showEmptyDetail(this);
    }

    @Override
    public void onError(Throwable error) {
        // Errors are passed to the shared ErrorHandler together with this activity instead of
        // being shown here.
        ErrorHandler.handleError(this,error);
    }

    @Override
    public void onRefresh() {
        ViewUpdates.refreshOrder(this);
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
    public void showOrderResult(OrderDetailData data) {
        ViewUpdates.showOrderDetailResult(this,data);

    }

    @Override
    public void showOrderDetailData(OrderDetailData mData) {
        ViewUpdates.showOrderDetail(this,mData);
    }

    @Override
    public void onLoadFinished() {
        ViewUpdates.clearOrderDetail(this);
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
        // list and page are passed on unchanged; this method does not touch the inherited page
        // field.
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
    public void showTextAt(String text, int index) {
        ViewUpdates.showTextAt(this,text,index);
    }

    @Override
    public void showItems(List data) {
        ViewUpdates.showList(this,data);
    }
}
