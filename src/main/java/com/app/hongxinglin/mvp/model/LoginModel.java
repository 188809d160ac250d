/*
 * Handles login through UserApiService: reading the login agreement by type, and logging in with a
 * parameter map that answers the user. getUserInfo turns the caller's Object values into strings
 * before the request, so callers may mix numbers and text.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import app.api.UserApiService;
import app.mvp.contract.UserApi;
import io.reactivex.Observable;

/** Login and the agreements, from the user service. */
public class LoginModel extends BaseModel implements UserApi {
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> getAgreement(Integer types) {
        // The Integer type goes straight to getLoginAgreement.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).getLoginAgreement(types);
    }

    /** Logs in with the WeChat code and the other params, each sent as a query parameter. */
    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(Map<String, Object> params) {
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // String.valueOf gives each value's text, e.g. {type=2, code=ab} becomes {type="2",
            // code="ab"}, and a null value becomes the text null.
            query.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).userAppAuthLogin(query);
    }
}
