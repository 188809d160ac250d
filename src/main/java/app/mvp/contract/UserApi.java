/*
 * Declares user requests for an agreement by type and for user info; each returns an Observable of
 * a BaseResponse.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.Query;

/**
 * 用户请求
 */
public interface UserApi extends IModel {

    /**
     * The value goes out as query parameter types; Retrofit omits it when it is null.
     */
    Observable<BaseResponse<AgreementBean>> getAgreement(
            @Query("types") Integer types
    );

    Observable<BaseResponse<UserInfoBean>> getUserInfo(
            Map<String, Object> header
    );
}
