/*
 * Resolves a live-session link: it either fetches a live token for the view or checks the session
 * status and opens the matching screen. Both methods call LiveApi2 through RxUtils.applySchedulers
 * and subscribe with an ErrorHandleSubscriber holding the shared errorHandler. checkLiveStatus
 * ends by finishing the hosting activity once it has launched either the live room or the class
 * detail page.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import app.mvp.contract.LiveApi2;
import app.mvp.contract.MessageView;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.RxUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UriDispatchPresenter extends BasePresenter<LiveApi2, MessageView> {
    /**
     * Must be assigned before either request, since each subscriber receives it when created.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public RxPermissions rxPermissions;

    public UriDispatchPresenter(LiveApi2 model, MessageView view) {
        super(model, view);
    }

    public void fetchLiveUrl(String partnerLiveId) {
        mModel.getLiveToken(partnerLiveId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The token is handed over without checking the response code; the only
                        // guard is that the view still exists.
                        if(mRootView!=null)
                            mRootView.onLiveTokenLoaded(response.getData());
                    }

                });
    }

    public void checkLiveStatus(String partnerLiveId,String productClassId,int chargeType) {
        Map<String, String> params = new HashMap<>();
        // The live id and the product class id travel under the keys contentCode and currCode.
        params.put("contentCode", partnerLiveId);
        params.put("currCode", productClassId);
        mModel.getLiveInfoStatus(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveInfoStatusBean> response) {
                        if (response.getCode() == 200) {
                            LiveInfoStatusBean liveInfoStatusBean = response.getData();
                            if (liveInfoStatusBean != null) {
                                // An isJoinLive of 1 enters the live room; any other value opens
                                // the class detail page and uses chargeType, which plays no part
                                // in the live branch.
                                if (liveInfoStatusBean.getIsJoinLive() == 1) {
                                    // The third argument is true unless isReview equals 1, so
                                    // isReview 1 gives false and 0 or 2 give true.
                                    LiveJumper.Companion.enterLive(mRootView.getActivity(), liveInfoStatusBean, liveInfoStatusBean.getIsReview() == 1 ? false : true,null, partnerLiveId, productClassId);
                                } else {
                                    LiveJumper.Companion.openClassDetail(mRootView.getActivity(), productClassId,chargeType);
                                }
                                // Runs after either launch, so this screen closes itself once the
                                // next one has been started; a successful response with null data
                                // launches nothing and leaves it open.
                                mRootView.getActivity().finish();
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
