/*
 * Static no-op helpers that OrderView defaults forward to. Each ignores its arguments, so a
 * forwarded call has no effect.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderGenderResultBean;

import java.util.List;

/**
 * OrderView 回调的默认空实现
 */
public final class OrderViewHelper {

    public static void showLoading(OrderView view) {
    }

    public static void hideLoading(OrderView view) {
    }

    public static void showResult(OrderView view, BaseResponse bean) {
    }

    /**
     * Takes a raw List, so element types are not checked.
     */
    public static void showAddresses(OrderView view, List addresss, boolean b) {
    }

    public static void showCoupons(OrderView view, List couponBeans) {
    }

    public static void showOrderDetail(OrderView view, OrderDetailData data) {
    }

    public static void showGender(OrderView view, OrderGenderResultBean bean) {
    }

}
