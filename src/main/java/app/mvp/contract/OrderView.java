/*
 * Callback contract for the order screen. Most defaults forward to the matching OrderViewHelper
 * static, and every one of those has an empty body, so none of these defaults does anything.
 * showCurriculum and getActivity must be implemented.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface OrderView extends IView {

                    /**
                     * onPaySuccess and closeEmptyView have their own empty bodies and do not go
                     * through the helper.
                     */
                    default void onPaySuccess() {}

                               default void closeEmptyView() {}

                                   /**
                                    * The boolean is forwarded to the helper unchanged.
                                    */
                                   default void showAddresses(List<UserAddressBean> list, boolean b) { OrderViewHelper.showAddresses(this, list, b); }

                                            default void showCoupons(List<CouponBean> couponBeans) { OrderViewHelper.showCoupons(this, couponBeans); }

                                                                  default void showOrderDetail(OrderDetailData data) { OrderViewHelper.showOrderDetail(this, data); }

                                                                              default void showResult(BaseResponse bean) { OrderViewHelper.showResult(this, bean); }

    default void showGender(OrderGenderResultBean bean) { OrderViewHelper.showGender(this, bean); }

    void showCurriculum(CurriculumInfosBean bean);
    Activity getActivity();
}
