/*
 * Order calls covering coupons, curriculum info, order creation, status, detail, address
 * confirmation, existence checks, WeChat payment and cancellation. Most reads take option maps,
 * whose value type varies between methods.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.mvp.model.entity.OrderGennerParams;
import com.app.hongxinglin.mvp.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import framework.mvp.BaseApi;

import retrofit2.http.QueryMap;

public interface OrderApi extends BaseApi {

    Observable<BaseResponse<List<CouponBean>>> getCouponList(Map<String, String> options);
    Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> options);
    /**
     * 获取订单的详情内容
     */
    Observable<BaseResponse<OrderDetailData>> getOrderDetail(@QueryMap Map<String, Object> options);

    /**
     * The status and the order id are passed as two plain ints, not a map.
     */
    Observable<BaseResponse> updateOrderStatus(int status, int orderId );

    Observable<BaseResponse<OrderGenderResultBean>> createOrder(OrderGennerParams params);

    Observable<BaseResponse> confirmAddress(UserAddressBean addressBean);


    Observable<BaseResponse<List<UserAddressBean>>> getUserAddresses();

    /**
     * Takes a raw Map, so any key and value types compile.
     */
    Observable<BaseResponse<OrderExistBean>> checkOrderExist(Map params);

    Observable<BaseResponse<OrderPayWechatBean>> payByWechat(Map<String, String > options);

    Observable<BaseResponse<OrderDetailData>> getOrderInfo(@QueryMap Map<String, String> options);

    /**
     * Cancellation takes an Integer-valued map.
     */
    Observable<BaseResponse> cancelOrder(Map<String, Integer> options);
}
