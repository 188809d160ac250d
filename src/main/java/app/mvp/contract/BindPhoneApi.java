/*
 * Phone-binding calls: bind, change, sending a verification code, and listing country codes.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;

import io.reactivex.Observable;

import java.util.List;

import framework.mvp.BaseApi;

public interface BindPhoneApi extends BaseApi {

    /**
     * bindPhone and changePhone take the same BindParams type.
     */
    Observable<BaseResponse> bindPhone(BindParams params);

    Observable<BaseResponse> sendVerifyCode(SendCodeData codeData);

    Observable<BaseResponse> changePhone(BindParams params);

    /**
     * This is the only call here with a typed payload: a list of CountryCodeBean.
     */
    Observable<BaseResponse<List<CountryCodeBean>>> getCountryCodes();
}
