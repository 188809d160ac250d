/*
 * Loads a teacher's details, a shop's category list, its detail and its classes, and hands each
 * result to the TeacherView. Each load method builds a small map of integer request parameters and
 * calls the matching ShopApi2 method. It runs the call through RxUtils.applySchedulers with the
 * root view, then subscribes with an ErrorHandleSubscriber built from the shared errorHandler. A
 * response code of 200 counts as success; other codes mostly surface the server message through
 * showMessage.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.ShopApi2;
import app.mvp.contract.TeacherView;
import app.util.RxUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeacherPresenter extends BasePresenter<ShopApi2, TeacherView> {
    /**
     * Public and assigned from outside; each load call passes its current value into a new
     * subscriber, so it must be set before the first load and is nulled again in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;

    public TeacherPresenter(ShopApi2 model, TeacherView view) {
        super(model, view);
    }


    public void loadTeacher(int classId) {
        Map<String, Integer> params = new HashMap<>();
        // The method argument is sent under the key teacherId.
        params.put("teacherId", classId);
        mModel.getTeacherDetail(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TeacherBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TeacherBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showTeacher(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadClassify(int shopId) {
        Map<String, Integer> params = new HashMap<>();
        // Source is fixed at 2 for every category request; only the shop id varies.
        params.put("source", 2);
        params.put("shopId", shopId);
        mModel.getClassifyData(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassifyDataBean>> response) {
                        if (response.getCode() == 200) {
                            // With a null data list there is nothing to prepend to, so the server
                            // message is shown instead.
                            if (response.getData() != null) {
                                // A synthetic first entry with id 0 and the name 全部 is placed
                                // ahead of the server's categories, so a list of 4 categories
                                // reaches the view as 5 with this entry at index 0.
                                ClassifyDataBean classifyDataBean = new ClassifyDataBean();
                                classifyDataBean.setTypeName("全部");
                                classifyDataBean.setId(0);
                                // Inserts into the response's own list in place, so that list must
                                // accept add at index 0.
                                response.getData().add(0,classifyDataBean);
                                // The second argument tells the view which list this is: 0 here
                                // for categories, 1 in loadShopClasses for classes.
                                mRootView.showListAt(response.getData(), 0);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadShopDetail(int shopId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("shopId", shopId);
        mModel.getShopDetail(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopDetailBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showResult(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadShopClasses(int shopId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("shopId", shopId);
        mModel.getShopClasses(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShopClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShopClassBean>> response) {
                        if (response.getCode() == 200) {
                            // On success the list goes to the view as list 1 and the loading menu
                            // is switched to its loaded state; any other code switches it to the
                            // load-error state instead of showing a message.
                            mRootView.showListAt(response.getData(), 1);
                            mRootView.setLoadingStatus(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.setLoadingStatus(LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    // Overriding onError without calling super sends failures of this request
                    // straight to the view's onError rather than through errorHandler, unlike the
                    // other load methods.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference after the base teardown means any later load call would build its
        // subscriber with a null handler.
        this.errorHandler = null;
    }
}
