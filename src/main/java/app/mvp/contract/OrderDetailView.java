package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;

import java.util.List;

import com.jess.arms.mvp.IView;
import app.mvp.tab.host.ListHost;

/**
 * An implementer must satisfy both BaseView and ListHost.
 */
public interface OrderDetailView extends IView, ListHost {
    void showUserInfo(UserInfoBean data);

    void showOrderDetailData(OrderDetailData data);

    /**
     * The list is raw, so its element type is not checked when compiling.
     */
    void showItems(List data);

    void showUploadResult(UploadImageBean data, int position);

    void showTextAt(String str, int position);

    void showMessage3(String str);

    void showItemAt(Object data, int position);

    void showResult(Object data);

    void showOrderResult(OrderDetailData data);

    void dismissDialog();

    /**
     * Unlike the raw lists in this interface, this page is typed to AuditDataBean.
     */
    void showAuditPage(PageBean<AuditDataBean> data);

    void showListPage(List data, int position);

    void showToolNumber(ToolNumberBean data);

    void showError();

    void showEmptyView();

    void onLoadFinished();

    void onRefresh();

    void onComplete();

    void hideLoading();

    /**
     * This overrides a supertype method of the same name and narrows the return type to Activity.
     */
    @Override
    Activity getActivity();
}
