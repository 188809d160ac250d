/*
 * Loads one page of curriculum entries for a content code and hands it to the view.
 * loadCurriculumList builds the query map and runs the model call through the RxUtils scheduling
 * transformer. A successful response goes to showCurriculumList, while an unsuccessful response
 * and a stream error both end in showLoadError. onDestroy drops the error handler after the base
 * teardown.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.mvp.contract.LiveBuyCurriculumModel2;
import app.mvp.contract.LiveBuyCurriculumView;
import app.util.RxUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LiveBuyCurriculumPresenter extends BasePresenter<LiveBuyCurriculumModel2, LiveBuyCurriculumView> {
    /**
     * Assigned from outside this class; every subscriber here is built with it, and onDestroy
     * clears it.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application application;

    public LiveBuyCurriculumPresenter(LiveBuyCurriculumModel2 liveBuyCurriculumModel, LiveBuyCurriculumView liveBuyCurriculumView) {
        super(liveBuyCurriculumModel, liveBuyCurriculumView);
    }

/**
 * orderNo is sent under the key contentCode, and the page size is fixed at 10 whatever pageNum is.
 */
public void  loadCurriculumList(String orderNo, int pageNum) {
    Map<String, Object> parmars = new HashMap<>();
    parmars.put("contentCode", orderNo);
    parmars.put("pageNumber", pageNum);
    parmars.put("pageSize", 10);
    mModel.getCurriculumList(parmars).compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<LiveCurriculumData>>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse<PageBean<LiveCurriculumData>> response) {
                    // The view can be gone by the time the response arrives, so it is checked
                    // before use.
                    if (mRootView != null) {
                        if (response.isSuccess()){
                            mRootView.showCurriculumList(response.getData());
                        }else {
                            mRootView.showLoadError();
                        }

                    }
                }

                // Calls super first so the shared error handler sees the failure, then shows the
                // same error state as an unsuccessful response.
                @Override
                public void onError(@NonNull Throwable t) {
                    super.onError(t);
                    if (mRootView != null) {
                        mRootView.showLoadError();
                    }
                }
            });
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
