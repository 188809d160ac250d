package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.mvp.model.entity.OrderGennerParams;
import com.app.hongxinglin.mvp.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.OrderApi;
import app.mvp.contract.OrderView;
import app.util.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Checkout and the pay-success page: the course, coupons, addresses, placing and paying the order. */
public class PayPresenter extends BasePresenter<OrderApi, OrderView> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public RxPermissions rxPermissions;

    public PayPresenter(OrderApi model, OrderView view) {
        super(model, view);
    }

    private <T> ErrorHandleSubscriber<BaseResponse<T>> subscriber(Consumer<T> onData) {
        return new ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<T> response) {
                if (response.isCodeSuccess()) {
                    onData.accept(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        };
    }

    private interface Consumer<T> {
        void accept(T data);
    }

    /** currId is the course's code. */
    public void loadCurriculumInfo(String currId) {
        mModel.getCurriculumInfo(Collections.singletonMap("curriculumCode", currId))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(this.<CurriculumInfosBean>subscriber(mRootView::showCurriculum));
    }

    /** The user's coupons usable for the course. */
    public void loadCoupons(String currId) {
        mModel.getCouponList(Collections.singletonMap("curriculumCode", currId))
                .compose(RxUtils.applySchedulers())
                .subscribe(this.<List<CouponBean>>subscriber(mRootView::showCoupons));
    }

    public void loadAddresses(boolean needShowPopup) {
        mModel.getUserAddresses()
                .compose(RxUtils.applySchedulers())
                .subscribe(this.<List<UserAddressBean>>subscriber(list -> mRootView.showAddresses(list, needShowPopup)));
    }

    /** Saves the address typed in the checkout's add form; the new address's id comes back as the data. */
    public void saveAddress(UserAddressBean address) {
        mModel.confirmAddress(address)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isCodeSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        Object data = response.getData();
                        mRootView.closeEmptyView();
                        AppEvents.refreshAddressEvents().post(new ClockEvent(data instanceof Number ? ((Number) data).intValue() : 0));
                    }
                });
    }

    /** A course sold with a price (or free with goods): the server prices the order from what is sent. */
    public void submitOrder(CurriculumInfosBean curr, UserAddressBean address, boolean collected, CouponBean coupon, double payPrice) {
        OrderGennerParams params = new OrderGennerParams();
        params.setCurriculumCode(curr.getCurriculumCode());
        params.setAddressId(address == null ? null : address.getId());
        params.setCouponId(coupon == null ? null : coupon.getId());
        params.setPayPrice(payPrice);
        params.setIsCollection(collected ? 1 : 0);
        placeOrder(params);
    }

    public void createOrder(String curriculumCode, boolean collected, CurriculumInfosBean curr) {
        OrderGennerParams params = new OrderGennerParams();
        params.setCurriculumCode(curriculumCode);
        params.setIsCollection(collected ? 1 : 0);
        placeOrder(params);
    }

    /**
     * An order priced 0 needs no payment; any other goes to the pay step. An order the server
     * refuses (e.g. a course already bought) is shown with its message and a way to the course.
     */
    private void placeOrder(OrderGennerParams params) {
        mModel.createOrder(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderGenderResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderGenderResultBean> response) {
                        if (!response.isCodeSuccess()) {
                            mRootView.showResult(response);
                        } else if (response.getData().getOrderPrice() <= 0) {
                            mRootView.onPaySuccess();
                        } else {
                            mRootView.showGender(response.getData());
                        }
                    }
                });
    }

    /**
     * Gets the placed order's prepay data and asks WeChat to pay with it; WeChat's answer comes
     * back as the pay result events (see WXPayEntryActivity), and the pay popup lets the user check.
     */
    public void saveOrderResult(OrderGenderResultBean bean) {
        mModel.payByWechat(Collections.singletonMap("orderNo", bean.getOrderNo()))
                .compose(RxUtils.applySchedulers())
                .subscribe(this.<OrderPayWechatBean>subscriber(pay -> pay.payWithWeChat(application)));
    }

    public void reportLiveOrder(String curriculumCode, int liveBroadcastGoodsId, int orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumCode", curriculumCode);
        params.put("liveBroadcastGoodsId", liveBroadcastGoodsId);
        params.put("orderId", orderId);
        mModel.getOrderDetail(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(this.<OrderDetailData>subscriber(data -> { }));
    }

    /** Leaving the pay step: reads the order's status (paid or not) and shows where it stands. */
    public void cancelOrder(String orderNo) {
        mModel.getOrderInfo(Collections.singletonMap("orderNo", orderNo))
                .compose(RxUtils.applySchedulers())
                .doFinally(MyDialog::stopLoading)
                .subscribe(this.<OrderDetailData>subscriber(mRootView::showOrderDetail));
    }
}
