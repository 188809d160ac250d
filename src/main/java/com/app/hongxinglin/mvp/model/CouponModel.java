/*
 * Serves coupon screens through OrderApi: the user's coupons a page at a time, one coupon's
 * details, whether it was received, receiving it and the courses it applies to. fetchConfig alone
 * reads the system config from CommonApi. Every method returns the service's Observable unchanged.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.CommonApi;
import app.api.OrderApi;
import app.mvp.contract.CouponApi;
import io.reactivex.Observable;

/** Coupons (the user's list, one coupon, receiving one, the courses it applies to). */
public class CouponModel extends BaseModel implements CouponApi {
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private OrderApi orders() {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class);
    }

    @Override
    public Observable<BaseResponse<PageBean<CouponBean>>> fetchCouponPage(Map<String, Integer> map) {
        // Pages arrive wrapped in a PageBean of CouponBean, and the integer map is passed on as
        // given.
        return orders().getCouponList(map);
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> fetchConfig() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSystemConfig();
    }

    /** Receives the coupon. */
    @Override
    public Observable<BaseResponse<Map<String, Object>>> fetchDetailMap(int i) {
        return orders().receiveCoupon(i);
    }

    @Override
    public Observable<BaseResponse<CouponBean>> fetchCoupon(int i) {
        // This reads the coupon's details by the same int id that the receive and received calls
        // take.
        return orders().getCouponInfoById(i);
    }

    /** Whether the coupon was received. */
    @Override
    public Observable<BaseResponse<Map<String, Object>>> fetchDetailMapById(int i) {
        return orders().isCouponReceived(i);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<PageBean<CurriculumInfosBean>>> fetchCurriculumPage(Map map) {
        // The raw map is passed on unchecked, so its value types are not enforced at compile time.
        return orders().getCurriculumByCouponId(map);
    }
}
