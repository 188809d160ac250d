/*
 * Builds Integer maps of query keys, hands them to CourseApi, then routes each answer to the view.
 * Category and course requests share load, whose classify flag decides whether the data goes to
 * showClassifyList or showCurriculumList. Both paths set the loading menu to loaded on a code of
 * 200 and to error otherwise. mErrorHandler must be set before a request, and onDestroy clears it.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.ClassifyCurriculumView;
import app.mvp.contract.CourseApi;
import app.util.RxUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Categories and paged course lists for the classify screens and the shop tabs. A 0 for shopId,
 * pageSize or courseType leaves that key out of the request.
 */
public class ClassifyPresenter extends BasePresenter<CourseApi, ClassifyCurriculumView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;

    public ClassifyPresenter(CourseApi model, ClassifyCurriculumView view) {
        super(model, view);
    }

    /** Categories of one source (1 platform, 2 shop). */
    public void getClassifyList(int shopId, int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("source", source);
        putIfSet(params, "shopId", shopId);
        load(mModel.getClassifyList(params), true);
    }

    /** All platform categories, for the category popup. */
    public void requestClassifyList() {
        // shopId 0 drops the shopId key, so the map sent holds only source 1.
        getClassifyList(0, 1);
    }

    public void getCurriculumList(int sourceId, int source, int page, int pageSize, int sortMethod, int shopId) {
        // courseType 0 means no curriculumType key, and a pageSize of 0 leaves pageSize out as
        // well.
        requestList(sourceId, source, page, pageSize, sortMethod, 0, shopId);
    }

    /** sortType 1 overall, 2 by course time; courseType 0 all, 1 single, 2 column, 3 system, 4 face to face. */
    public void requestCurriculumList(int sourceId, int source, int page, int sortType, int courseType, int shopId) {
        // Fixes pageSize at 10: requestCurriculumList(5, 1, 2, 1, 0, 0) sends sourceId 5, source
        // 1, page 2, pageSize 10 and sortMethod 1, with no curriculumType or shopId.
        requestList(sourceId, source, page, 10, sortType, courseType, shopId);
    }

    private void requestList(int sourceId, int source, int page, int pageSize, int sortMethod, int courseType, int shopId) {
        // sourceId, source, page and sortMethod are always sent, even when 0; a HashMap keeps no
        // key order.
        Map<String, Integer> params = new HashMap<>();
        params.put("sourceId", sourceId);
        params.put("source", source);
        params.put("page", page);
        putIfSet(params, "pageSize", pageSize);
        params.put("sortMethod", sortMethod);
        putIfSet(params, "curriculumType", courseType);
        putIfSet(params, "shopId", shopId);
        load(mModel.getCurriculumList(params), false);
    }

    private static void putIfSet(Map<String, Integer> params, String key, int value) {
        // Only exactly 0 is skipped; negative values are sent as given.
        if (value != 0) {
            params.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void load(Observable<BaseResponse<List<T>>> request, boolean classify) {
        request.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<T>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<T>> response) {
                        // A null view ends the callback, so no view method runs on it.
                        if (mRootView == null) {
                            return;
                        }
                        // Success here is a code of exactly 200; any other code sets the error
                        // status and shows the message.
                        if (response.getCode() == 200) {
                            // The casts are unchecked because of erasure, so classify must match
                            // the request: a list of the wrong element type fails only later, when
                            // an element is read.
                            if (classify) {
                                mRootView.showClassifyList((List<ClassifyDataBean>) response.getData());
                            } else {
                                mRootView.showCurriculumList((List<CurriculumInfosBean>) response.getData());
                            }
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so mErrorHandler handles the error, and then
                        // the view gets it too if one is still present.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onError(t);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already made keep the handler they were built with; only requests made after
        // this would see null.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
