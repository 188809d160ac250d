/*
 * Order detail screen contract whose default methods forward each update to static handlers,
 * passing the view itself first. Most go to ViewUpdates, error and loading-menu events go to
 * ErrorHandler, and showText goes to ViewHostHelper. An implementer changes a screen's behavior by
 * overriding a default. onUpdateSuccess, hideLoading and hideLoading5 have empty bodies and
 * forward nothing. getActivity is the one method declared here without a body.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;

import java.util.List;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.jess.arms.mvp.IView;

import app.callback.ErrorHandler;
import app.mvp.tab.host.ViewHostHelper;
import app.mvp.tab.host.ListHost;

/**
 * An implementer must satisfy both IView and ListHost.
 */
public interface OrderDetailView extends IView, ListHost {
    default void showUserInfo(UserInfoBean data) { ViewUpdates.showUserInfo(this, data); }

    default void showOrderDetailData(OrderDetailData data) { ViewUpdates.showOrderDetail(this, data); }

    /**
     * showItems and showList both forward to ViewUpdates.showList, so overriding one leaves the
     * other on the default path.
     */
    default void showItems(List data) { ViewUpdates.showList(this, data); }

    default void showUploadResult(UploadImageBean data, int position) { ViewUpdates.showUploadImage(this, data, position); }

    default void showTextAt(String str, int position) { ViewUpdates.showTextAt(this, str, position); }

    /**
     * showMessage3 is the route to ViewUpdates.showMessage. The showMessage inherited from IView
     * is not redirected here.
     */
    default void showMessage3(String str) { ViewUpdates.showMessage(this, str); }

    default void showItemAt(Object data, int position) { ViewUpdates.showObjectAt(this, data, position); }

    default void showResult(Object data) { ViewUpdates.showObject(this, data); }

    default void showOrderResult(OrderDetailData data) { ViewUpdates.showOrderDetailResult(this, data); }

    default void dismissDialog() { ViewUpdates.dismissOrder(this); }

    default void onUpdateSuccess() { }

    /**
     * The typed PageBean<AuditDataBean> is handed to showPage, whose parameter is a raw PageBean.
     */
    default void showAuditPage(PageBean<AuditDataBean> data) { ViewUpdates.showPage(this, data); }

    default void showListPage(List data, int position) { ViewUpdates.showListAt(this, data, position); }

    default void showToolNumber(ToolNumberBean data) { ViewUpdates.showToolNumber(this, data); }

    /**
     * Several names differ from their targets: showError goes to hideOrderDetail, onLoadFinished
     * to clearOrderDetail, onComplete to finishOrder and onReset to resetToolNumber.
     */
    default void showError() { ViewUpdates.hideOrderDetail(this); }

    default void showEmptyView() { ViewUpdates.showEmptyDetail(this); }

    default void onLoadFinished() { ViewUpdates.clearOrderDetail(this); }

    default void onRefresh() { ViewUpdates.refreshOrder(this); }

    default void onComplete() { ViewUpdates.finishOrder(this); }

    default void hideLoading() {
    }

    default void onReset() { ViewUpdates.resetToolNumber(this); }

    default void onError(Throwable e) { ErrorHandler.onError(this, e); }

    default void showLoadingMenu(LoadingMenu loadingMenu) { ErrorHandler.showLoadingMenu(this, loadingMenu); }

    default void showText(String text) { ViewHostHelper.showText(this, text); }

    default void showMenu(LoadingMenu loadingMenu) { ErrorHandler.showMenu(this, loadingMenu); }

    default void showList(List data) { ViewUpdates.showList(this, data); }

    default void hideLoading5() {
    }

    @Override
    Activity getActivity();
}
