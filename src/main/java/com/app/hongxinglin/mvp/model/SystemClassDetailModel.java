/*
 * Serves the course detail screen with seven requests over the curriculum, order and user
 * services, each looked up from the repository manager on call. Unlike the other models here, it
 * implements no contract interface, so callers use the class directly; each method returns its
 * service's Observable unchanged.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.CurriculumApi;
import app.api.OrderApi;
import app.api.UserApiService;
import io.reactivex.Observable;

/** A course's detail and what its detail screen does: collect, join free, check the order, best coupon, bind a phone. */
public class SystemClassDetailModel extends BaseModel {
    public SystemClassDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CurriculumApi curriculums() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class);
    }

    private UserApiService users() {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class);
    }

    public Observable<BaseResponse<CurriculumInfosBean>> fetchCurriculum(Map<String, String> map) {
        return curriculums().getCurriculumDetail(map);
    }

    public Observable<BaseResponse<CurrMaxDiscount>> fetchMaxDiscount(Map<String, Object> map) {
        // Asks the order service for the largest coupon saving; the map's values are Objects, so
        // numbers and strings can both be sent.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getMaxCouponAmount(map);
    }

    public Observable<BaseResponse<OrderExistBean>> fetchOrderExist(Map<String, String> map) {
        // Checks with the order service whether an order already exists, using String values.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).checkOrderExist(map);
    }

    /** Joins a free course. */
    public Observable<BaseResponse> fetchPayStatus(Map<String, Integer> map) {
        // The name speaks of pay status, but the request sent is signUpCurriculum.
        return curriculums().signUpCurriculum(map);
    }

    public Observable<BaseResponse> submitCollection(CollectionParams params) {
        return users().saveFavorite(params);
    }

    public Observable<BaseResponse> sendCode(SendCodeData data) {
        // The code sent here is what bindAccount later carries in BindParams to loginBindPhone, so
        // this call has to come first.
        return users().sendCode(data);
    }

    public Observable<BaseResponse> bindAccount(BindParams params) {
        return users().loginBindPhone(params);
    }
}
