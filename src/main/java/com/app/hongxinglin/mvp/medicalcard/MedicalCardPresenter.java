/*
 * Loads one page of medical cards or of certificate records and pushes that page's items to the
 * view. Both loads build the same paging map and share showPage. showPage runs the request with
 * the app's schedulers, then sends a successful page to setItems or the server's message to
 * showMessage.
 */
package com.app.hongxinglin.mvp.medicalcard;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import app.util.RxUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Pages of the user's medical cards and certificates. */
public class MedicalCardPresenter extends BasePresenter<MedicalCardModel, MedicalCardView> {
    /**
     * Sent as pageSize with every request.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Handed to each subscriber in showPage to handle failed requests.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public RxPermissions rxPermissions;

    public MedicalCardPresenter(MedicalCardModel model, MedicalCardView view) {
        super(model, view);
    }

    public void loadMedicalCards(int page) {
        showPage(mModel.getMedicalCards(pageParams(page)));
    }

    /** certificateType 3 course certificates, 1 exam certificates. */
    public void loadCertificates(int page, int certificateType) {
        // For example, page 2 with type 3 sends {pageNumber=2, pageSize=10, certificateType=3}.
        Map<String, Object> params = pageParams(page);
        params.put("certificateType", certificateType);
        showPage(mModel.getCertificates(params));
    }

    /**
     * A new map is built on each call, so one load's extra keys never carry over into the next.
     */
    private static Map<String, Object> pageParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }

    private <T> void showPage(Observable<BaseResponse<PageBean<T>>> request) {
        request.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<T>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<T>> result) {
                        // A success flag with null data is treated like a failure and shows the
                        // message instead; on success, the page's inner list goes to setItems as
                        // is.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.setItems(result.getData().getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
