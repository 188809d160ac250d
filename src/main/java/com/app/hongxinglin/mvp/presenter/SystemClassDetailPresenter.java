package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.SystemClassDetailModel;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.mvp.contract.OrderView2;
import app.util.ClockCallback;
import app.util.RxUtils;
import app.util.SpUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Serves the course detail screens: the detail, the best coupon, collecting, buying or joining, and
 * binding a phone before buying. Code 200 is success; any other code shows the server's message.
 */
public class SystemClassDetailPresenter extends BasePresenter<SystemClassDetailModel, OrderView2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public RxPermissions rxPermissions;

    public SystemClassDetailPresenter(SystemClassDetailModel model, OrderView2 view) {
        super(model, view);
    }

    private static Map<String, String> codeParam(String curriculumCode) {
        Map<String, String> map = new HashMap<>();
        map.put("curriculumCode", curriculumCode);
        return map;
    }

    /** Runs the request and hands a 200 answer to onSuccess; any other answer shows its message. */
    private <T> void request(Observable<BaseResponse<T>> request, boolean loading, Consumer<T> onSuccess) {
        request.compose(RxUtils.applySchedulers(mRootView, loading))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.getCode() == 200) {
                            onSuccess.accept(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static Observable<BaseResponse<Object>> untyped(Observable<BaseResponse> request) {
        return (Observable) request;
    }

    public void getCurriculumDetail(String curriculumCode) {
        mModel.fetchCurriculum(codeParam(curriculumCode)).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CurriculumInfosBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                            mRootView.showCurriculum(response.getData());
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onError(e);
                    }
                });
    }

    /** The most the user's coupons take off this course. */
    public void getMaxDiscount(String curriculumCode) {
        Map<String, Object> map = new HashMap<>(codeParam(curriculumCode));
        this.<CurrMaxDiscount>request(mModel.fetchMaxDiscount(map), false, mRootView::showMaxDiscount);
    }

    /** Collects the course or takes it out of the collection; the view flips its mark. */
    public void collect(String curriculumCode) {
        request(untyped(mModel.submitCollection(new CollectionParams(curriculumCode))), true, data -> mRootView.showEmptyView());
    }

    /** The assistant's card offers to save its QR code, so storage is asked for first; the card shows either way. */
    public void checkAssistant(ClockCallback callback) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> callback.onSuccess());
    }

    /** Checks that the course can be ordered, then the view opens the payment. */
    public void buyCurriculum(String curriculumCode) {
        this.<OrderExistBean>request(mModel.fetchOrderExist(codeParam(curriculumCode)), true, data -> mRootView.onPayFinished());
    }

    /** Joins a free course; the view then reloads it. */
    @SuppressWarnings("unchecked")
    public void joinCurriculum(String curriculumCode) {
        Map map = codeParam(curriculumCode);
        request(untyped(mModel.fetchPayStatus(map)), true, data -> mRootView.showLoading3());
    }

    /** Sends the SMS code; the view starts its countdown. */
    public void sendCode(String phone, String countryCode) {
        request(untyped(mModel.sendCode(new SendCodeData(countryCode, phone))), true, data -> mRootView.onPayFailed());
    }

    /** Binds the phone to the user; it is kept so that buying no longer asks for it. */
    public void bindPhone(String phone, String code, String countryCode) {
        request(untyped(mModel.bindAccount(new BindParams(code, countryCode, phone))), true, data -> {
            SpUtils.getInstance().setPhone(phone);
            mRootView.dismissBindDialog();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
