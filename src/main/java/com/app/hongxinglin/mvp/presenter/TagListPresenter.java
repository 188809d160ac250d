/*
 * Loads paged lists for the "more" screens and opens a live from them. Each list method builds a
 * parameter map with a fixed page size of 10, then passes the model's request and a view callback
 * to load. load runs the request with the loading indicator on and hands a 200 answer's list to
 * that callback. enterLiveRoom asks the server for the user's live status and, from the answer,
 * opens either the live room or its preview.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.HomeView;
import app.mvp.contract.LiveApi;
import app.util.RxUtils;
import io.reactivex.Observable;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The "more" lists (teachers of a source, courses of a source/teacher, lately lives, courses of a
 * system level) in pages of 10, and entering a live from them.
 */
public class TagListPresenter extends BasePresenter<LiveApi, HomeView> {
    /**
     * Every list request asks for this many rows per page.
     */
    private static final int PAGE_SIZE = 10;
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;

    public TagListPresenter(LiveApi model, HomeView view) {
        super(model, view);
    }

    /** Teachers of one source. */
    public void loadSourceList(int sourceId, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("sourceId", sourceId);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        // The teacher request takes Integer values, while the course requests below send every
        // value as a String.
        load(mModel.fetchTeacherList(params), list -> mRootView.showTeachers(list));
    }

    /** Courses of one source; a teacherId of 0 is left out. */
    public void loadTeacherCurriculums(int sourceId, int page, int teacherId, int source) {
        Map<String, String> params = new HashMap<>();
        params.put("sourceId", String.valueOf(sourceId));
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("source", String.valueOf(source));
        // Zero means no teacher filter, so the key is left out. For example, sourceId 3, page 2,
        // teacherId 0, source 1 sends sourceId "3", page "2", pageSize "10" and source "1", with
        // no teacherId.
        if (teacherId != 0) {
            params.put("teacherId", String.valueOf(teacherId));
        }
        load(mModel.fetchCurriculumList(params), list -> mRootView.showCurriculums(list));
    }

    /** Lately lives. */
    public void loadPageList(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        // This list always sends source 1; callers cannot change it.
        params.put("source", 1);
        load(mModel.fetchRecommendLive(params), list -> mRootView.showRecommendLives(list));
    }

    /** Courses of one level of a system course. */
    public void loadLevelList(int levelId, String systemCode, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("levelId", String.valueOf(levelId));
        // A null code becomes an empty string, so the systemCode key is sent on every call.
        params.put("systemCode", systemCode == null ? "" : systemCode);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        load(mModel.fetchCurriculumListByCode(params), list -> mRootView.showCurriculums(list));
    }

    /** Opens the live room only when the server says the user joined it; otherwise its preview. */
    public void enterLiveRoom(String contentCode, String currCode, int index, CurriculumContentsBean content) {
        Map<String, String> params = new HashMap<>();
        params.put("contentCode", contentCode);
        params.put("currCode", currCode);
        mModel.fetchLiveStatus(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveInfoStatusBean> response) {
                        if (response.getCode() != 200) {
                            mRootView.showMessage(response.getMsg());
                        } else if (response.getData() != null) {
                            LiveInfoStatusBean status = response.getData();
                            if (status.getIsJoinLive() == 1) {
                                // The third argument is true unless isReview is exactly 1. A
                                // joined user with isReview 1 gets false, and any other value gets
                                // true.
                                LiveJumper.openLive(mRootView.getActivity(), status, status.getIsReview() != 1, content, contentCode, currCode);
                            } else {
                                // Any isJoinLive value other than 1 opens the preview, which gets
                                // only the course code and the list index.
                                LiveJumper.openPreview(mRootView.getActivity(), currCode, index);
                            }
                        }
                    }
                });
    }

    /**
     * Lets each list method pass a lambda that gives the list to the right view method.
     */
    private interface Shower<T> {
        void show(List<T> list);
    }

    private <T> void load(Observable<BaseResponse<List<T>>> request, Shower<T> shower) {
        request.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<T>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<T>> response) {
                        // The answer can arrive after the view is gone; returning here keeps a
                        // null view from being called.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.getCode() == 200) {
                            // The list is passed on as the server sent it, and it may be null.
                            shower.show(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these two references are cleared here; mAppManager is left as it is.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
