/*
 * Declares two live-stream requests, a token fetch and a live-status lookup; each returns an
 * Observable of a BaseResponse.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.QueryMap;

/**
 * 直播请求
 */
public interface LiveApi2 extends IModel {

    Observable<BaseResponse<String>> getLiveToken(
            String ts
    );


    /**
     * Same signature as HomeApi.getLiveInfoStatus: each map entry becomes a query parameter.
     */
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(
            @QueryMap Map<String, String> params
    );
}
