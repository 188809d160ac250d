/*
 * Wraps UserApiService calls that read, add, edit, set as default and delete the user's delivery
 * addresses. Each method fetches the service from the repository manager at the time of the call
 * and returns its Observable unchanged, so threading and error handling belong to the caller.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.api.UserApiService;
import app.mvp.contract.AddressApi;
import io.reactivex.Observable;

/** The user's delivery addresses, from the user service. */
public class AddressModel extends BaseModel implements AddressApi {
    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private UserApiService service() {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class);
    }

    @Override
    public Observable<BaseResponse<List<UserAddressBean>>> getAddressList() {
        return service().getMyAddress();
    }

    /** options: "id" of the address and "isDefault" (1 makes it the default). */
    @Override
    public Observable<BaseResponse> setDefaultAddress(Map<String, Integer> options) {
        // The two entries are read by key and sent as separate arguments, e.g. {id=12,
        // isDefault=1} goes out as 12 and 1.
        return service().setDefaultAddress(options.get("id"), options.get("isDefault"));
    }

    @Override
    public Observable<BaseResponse> updateAddress(UserAddressBean addressBean) {
        return service().updateAddress(addressBean);
    }

    @Override
    public Observable<BaseResponse> saveAddress(UserAddressBean addressBean) {
        return service().addAddress(addressBean);
    }

    public Observable<BaseResponse> deleteAddress(int id) {
        // The id is wrapped in an immutable one-entry map, e.g. id 7 sends {id=7}.
        return service().deleteAddress(Collections.singletonMap("id", id));
    }
}
