/*
 * Passes phone requests straight to UserApiService: sending a verification code, binding a phone
 * at login, rebinding to a new number and listing country codes. Every method forwards its
 * argument unchanged and checks nothing itself.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import app.api.UserApiService;
import app.mvp.contract.BindPhoneApi;
import io.reactivex.Observable;

/** Phone binding through the user service. */
public class BindPhoneModel extends BaseModel implements BindPhoneApi {
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private UserApiService api() {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class);
    }

    @Override
    public Observable<BaseResponse> bindPhone(BindParams params) {
        // Binding at login uses loginBindPhone, while changePhone below sends the same BindParams
        // type to reBindingPhone.
        return api().loginBindPhone(params);
    }

    @Override
    public Observable<BaseResponse> sendVerifyCode(SendCodeData codeData) {
        return api().sendCode(codeData);
    }

    @Override
    public Observable<BaseResponse> changePhone(BindParams params) {
        return api().reBindingPhone(params);
    }

    @Override
    public Observable<BaseResponse<List<CountryCodeBean>>> getCountryCodes() {
        // Takes no argument and answers the list of CountryCodeBean.
        return api().getCountryCode();
    }
}
