/*
 * Loads the user's collected courses one page at a time and takes a course out of the collection
 * on request. Each call goes to the CollectionApi model and passes the answer through
 * RxUtils.applySchedulers with the view. The answer then reaches the RefreshView as rows for
 * setItems, as a refreshUi after a removal, or as the server's message. The public errorHandler
 * field is handed to each ErrorHandleSubscriber and receives thrown errors, so it must be set
 * before either call runs.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDataBean;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.mvp.contract.CollectionApi;
import app.mvp.contract.RefreshView;
import app.util.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The user's collected courses: pages of them, and taking one out. */
public class MyCollectionPresenter extends BasePresenter<CollectionApi, RefreshView> {
    /**
     * Rows asked for per page, sent as the pageSize entry next to the page number.
     */
    public static final int PAGE_SIZE = 10;
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;

    public MyCollectionPresenter(CollectionApi model, RefreshView view) {
        super(model, view);
    }

    /**
     * page is sent exactly as given; nothing here checks its range.
     */
    public void getCollectionList(int page) {
        Map<String, Integer> options = new HashMap<>();
        options.put("page", page);
        options.put("pageSize", PAGE_SIZE);
        mModel.getCollectionPage(options)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CollectionDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CollectionDataBean>> result) {
                        // A success that carries no data is handled like a failure, so the view
                        // gets the server's message rather than a null list.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.setItems(result.getData().getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /** Saving a collected course again takes it out of the collection; the view then drops its row. */
    public void cancelCollection(String curriculumCode) {
        mModel.submitCollection(new CollectionParams(curriculumCode))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        // Only the success flag is read; refreshUi gets no data, so the view must
                        // already know which course it removed.
                        if (result.isSuccess()) {
                            mRootView.refreshUi();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
