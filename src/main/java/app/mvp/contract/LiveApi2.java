package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;

import io.reactivex.Observable;

import java.util.Map;

import k.n.a.e.a;

import retrofit2.http.QueryMap;

/**
 * 直播请求
 */
public interface LiveApi2 extends a {

    Observable<BaseResponse<String>> getLiveToken(
            String ts
    );


    /**
     * Same signature as HomeApi.getLiveInfoStatus; each String entry becomes one query parameter.
     */
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(
            @QueryMap Map<String, String> params
    );
}
