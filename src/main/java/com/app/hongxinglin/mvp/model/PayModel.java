/*
 * Backs checkout through the order service, CurriculumApi and UserApiService. It reads the course
 * and the user's coupons, checks whether an order exists, then creates, pays, reads and cancels
 * orders, and lists or adds addresses. The order service's simple name matches the OrderApi
 * contract implemented here, so orders() uses the fully qualified app.api.OrderApi.
 * updateOrderStatus is the one method that makes no request and fails at once.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.mvp.model.entity.OrderGennerParams;
import com.app.hongxinglin.mvp.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import app.api.CurriculumApi;
import app.api.UserApiService;
import app.mvp.contract.OrderApi;
import io.reactivex.Observable;

/** Checkout: the course, the user's coupons and addresses, placing, paying and reading an order. */
public class PayModel extends BaseModel implements OrderApi {
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private app.api.OrderApi orders() {
        return mRepositoryManager.obtainRetrofitService(app.api.OrderApi.class);
    }

    private UserApiService users() {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class);
    }

    @Override
    public Observable<BaseResponse<List<CouponBean>>> getCouponList(Map<String, String> options) {
        return orders().getUserCoupons(options);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> options) {
        // This is the same CurriculumApi detail call as ColumnSuggestModel.fetchCurriculum, taking
        // a String map.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumDetail(options);
    }

    /** Reports an order placed from a live room (curriculumCode, liveBroadcastGoodsId, orderId). */
    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderDetail(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).addLiveBroadcastOrder(options);
    }

    /** The order service has no path that sets an order's status from the app. */
    @Override
    public Observable<BaseResponse> updateOrderStatus(int status, int orderId) {
        // Observable.error hands the exception to the subscriber's onError instead of throwing
        // here, e.g. status 3 and order 17 give the message no server path sets order 17 to status
        // 3.
        return Observable.error(new UnsupportedOperationException("no server path sets order " + orderId + " to status " + status));
    }

    @Override
    public Observable<BaseResponse<OrderGenderResultBean>> createOrder(OrderGennerParams params) {
        return orders().createOrder(params);
    }

    @Override
    public Observable<BaseResponse> confirmAddress(UserAddressBean addressBean) {
        // Confirming an address adds it with addAddress, the same call that
        // AddressModel.saveAddress makes.
        return users().addAddress(addressBean);
    }

    @Override
    public Observable<BaseResponse<List<UserAddressBean>>> getUserAddresses() {
        return users().getMyAddress();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<OrderExistBean>> checkOrderExist(Map params) {
        // The raw map is passed on unchecked, so its value types are not enforced at compile time.
        return orders().checkOrderExist(params);
    }

    @Override
    public Observable<BaseResponse<OrderPayWechatBean>> payByWechat(Map<String, String> options) {
        return orders().payOrder(options);
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderInfo(Map<String, String> options) {
        // This reads an order's detail, while getOrderDetail above, despite its name, reports a
        // live room order.
        return orders().getOrderDetail(options);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(Map<String, Integer> options) {
        // Only the orderNo entry is read and sent as text: an Integer 42 becomes "42", and a
        // missing key becomes the text null.
        return orders().cancelOrder(String.valueOf(options.get("orderNo")));
    }
}
