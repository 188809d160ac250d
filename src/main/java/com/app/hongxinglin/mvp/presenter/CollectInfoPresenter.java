/*
 * Routes each answer from the model to the view. A load shows the record only when the code
 * succeeds and data is present. A save tells the view it is saved. Any other answer shows the
 * server's message. All three calls pass through RxUtils.applySchedulers with the view and true.
 * The upload is the only call that returns its Observable rather than subscribing, so its result
 * is read by the caller.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.CollectInfoModel;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Collections;

import app.mvp.contract.CollectionDetailView;
import app.util.RxUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A course's information collection form: load it, upload its photos, save it. */
public class CollectInfoPresenter extends BasePresenter<CollectInfoModel, CollectionDetailView> {
    /**
     * Public and assigned from outside the constructor; each subscriber below takes whatever it
     * holds when its request is made.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public RxPermissions rxPermissions;

    public CollectInfoPresenter(CollectInfoModel model, CollectionDetailView view) {
        super(model, view);
    }

    public void requestCollectionDetail(int id) {
        // singletonMap gives an immutable one-entry map, e.g. {id=5} for id 5.
        mModel.fetchCollectionDetail(Collections.singletonMap("id", id))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionDetail> response) {
                        // A success code with null data still counts as a failure and falls
                        // through to the message branch.
                        if (response.isCodeSuccess() && response.getData() != null) {
                            mRootView.showCollectionDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** Uploads the picked image file; the caller subscribes and reads the file's address. */
    public Observable<BaseResponse<UploadImageBean>> uploadImage(String path) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The type parameter is fixed at 1. Nothing is sent until the caller subscribes to the
        // returned Observable.
        return mModel.uploadImage(Collections.singletonMap("type", 1), part)
                .compose(RxUtils.applySchedulers(mRootView, true));
    }

    public void saveCollectionDetail(CollectionDetail detail) {
        // A null detail is dropped with no request and no message.
        if (detail == null) return;
        mModel.saveCollection(detail)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only the code is checked; the response's data is not read.
                        if (response.isCodeSuccess()) {
                            mRootView.onCollectionSaved();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
