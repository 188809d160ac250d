/*
 * Address-book calls, each returning an Observable of BaseResponse. Listing returns typed
 * UserAddressBean entries, while the default, update and save calls return an untyped response.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import framework.mvp.BaseApi;

public interface AddressApi extends BaseApi {

    Observable<BaseResponse<List<UserAddressBean>>> getAddressList();

    /**
     * The default flag is set through an Integer-valued map, not a bean.
     */
    Observable<BaseResponse> setDefaultAddress(Map<String, Integer> options);

    /**
     * updateAddress and saveAddress take the same bean type, so one object can serve both edit and
     * create.
     */
    Observable<BaseResponse> updateAddress(UserAddressBean addressBean);

    Observable<BaseResponse> saveAddress(UserAddressBean addressBean);
}
