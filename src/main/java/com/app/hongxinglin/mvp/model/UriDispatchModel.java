package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.CurriculumApi;
import app.mvp.contract.LiveApi2;
import io.reactivex.Observable;

/** The live status behind a link, from the curriculum service. */
public class UriDispatchModel extends BaseModel implements LiveApi2 {
    public UriDispatchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The app's services name no path for a live token, so this request fails. */
    @Override
    public Observable<BaseResponse<String>> getLiveToken(String ts) {
        return Observable.error(new UnsupportedOperationException("no service path for a live token"));
    }

    @Override
    public Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getLiveInfoStatus(params);
    }
}
