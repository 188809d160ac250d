/*
 * Declares the Retrofit endpoints for coupons and orders: listing, claiming and checking coupons,
 * finding the largest discount, and creating, listing, paying for, confirming and cancelling
 * orders. Each call returns an RxJava Observable of the parsed BaseResponse.
 */
package app.api;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.mvp.model.entity.OrderGennerParams;
import com.app.hongxinglin.mvp.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderApi {
    @GET("order/order/getUserCoupons")
    Observable<BaseResponse<List<CouponBean>>> getUserCoupons(@QueryMap Map<String, String> params);

    @GET("order/coupon/getCouponList")
    Observable<BaseResponse<PageBean<CouponBean>>> getCouponList(@QueryMap Map<String, Integer> params);

    @GET("order/coupon/getCoupon")
    Observable<BaseResponse<Map<String, Object>>> receiveCoupon(@Query("couponId") int couponId);

    /**
     * Has the same request shape as receiveCoupon and reads the same untyped map.
     */
    @GET("order/coupon/getIsGetCoupon")
    Observable<BaseResponse<Map<String, Object>>> isCouponReceived(@Query("couponId") int couponId);

    @GET("order/coupon/getCurrBycouponId")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getCurriculumByCouponId(@QueryMap Map<String, Object> params);

    @GET("order/coupon/getCouponInfoById")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<CouponBean>> getCouponInfoById(@Query("couponId") int couponId);

    @GET("order/coupon/getMaxCouponAmount")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<CurrMaxDiscount>> getMaxCouponAmount(@QueryMap Map<String, Object> params);

    /**
     * The OrderGennerParams object becomes the JSON body. The reply type is distinct from the
     * OrderDetailData that getOrderDetail returns.
     */
    @POST("order/order/genderOrder")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<OrderGenderResultBean>> createOrder(@Body OrderGennerParams params);

    @GET("order/order/getOrderList")
    Observable<BaseResponse<List<OrderBean>>> getOrderList(@QueryMap Map<String, Integer> params);

    @GET("order/order/getOrderDetail")
    Observable<BaseResponse<OrderDetailData>> getOrderDetail(@QueryMap Map<String, String> params);

    /**
     * orderNo is a String query value, and a null orderNo drops the key from the request.
     */
    @GET("order/order/confirmReceiving")
    Observable<BaseResponse> confirmReceiving(@Query("orderNo") String orderNo);

    @GET("order/order/checkOrderExist")
    Observable<BaseResponse<OrderExistBean>> checkOrderExist(@QueryMap Map<String, String> param);

    /**
     * Payment goes through a GET with String map values and returns an OrderPayWechatBean payload.
     */
    @GET("order/order/payOrder")
    Observable<BaseResponse<OrderPayWechatBean>> payOrder(@QueryMap Map<String, String> param);

    /**
     * Sent as a GET with orderNo in the query string, and the reply is an untyped wrapper.
     */
    @GET("order/order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Query("orderNo") String orderNo);
}
