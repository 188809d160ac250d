/*
 * Runs two kinds of paged keyword search through SearchApi and hands the rows to
 * PageLoadView.setItems. The general search merges courses and teachers into one list. The
 * study-record search matches the keyword against course names. Answers with any code other than
 * 200 go to showToast, and thrown errors go to mErrorHandler. onDestroy runs the base cleanup and
 * then drops mErrorHandler and mApplication.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.PageLoadView;
import app.mvp.contract.SearchApi;
import app.util.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Keyword search, in pages of 10: courses then teachers, or the user's own studied courses. */
public class SearchPresenter extends BasePresenter<SearchApi, PageLoadView> {
    private static final int PAGE_SIZE = 10;
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;

    public SearchPresenter(SearchApi model, PageLoadView view) {
        super(model, view);
    }

    /**
     * Every value is sent as a string, page and pageSize included; for example, page 2 sends "2"
     * and "10".
     */
    public void search(String keyword, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        mModel.searchResult(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SearchResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchResultBean> response) {
                        // Only code 200 counts; data is not required, so a 200 with no data gives
                        // an empty list.
                        if (response.getCode() != 200) {
                            mRootView.showToast(response.getMsg());
                            return;
                        }
                        // A raw list because it mixes two row types, courses first and then
                        // teachers. For example, 3 courses and 2 teachers give 5 rows, with the
                        // teachers at positions 3 and 4.
                        List items = new ArrayList();
                        SearchResultBean result = response.getData();
                        if (result != null && result.getCurriculumList() != null) {
                            items.addAll(result.getCurriculumList());
                        }
                        if (result != null && result.getTeacherList() != null) {
                            items.addAll(result.getTeacherList());
                        }
                        mRootView.setItems(items);
                    }
                });
    }

    public void searchStudyRecords(String keyword, int page) {
        Map<String, Object> params = new HashMap<>();
        // The keyword is sent as curriculumName, and page and size go as numbers, unlike in
        // search.
        params.put("curriculumName", keyword);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        mModel.fetchCurriculumPage(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CurriculumInfosBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CurriculumInfosBean>> response) {
                        // Here, unlike in search, missing data counts as failure and shows the
                        // message.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.setItems(response.getData().getData());
                        } else {
                            mRootView.showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
