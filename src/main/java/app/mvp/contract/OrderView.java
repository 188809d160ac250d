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

/**
 * Order screens implement this. getActivity is declared here so the presenter can reach the
 * Activity.
 */
public interface OrderView extends IView {

                    void showLoading4();

                               void showEmpty();

                                   /**
                                    * The list and the boolean flag always arrive together in one
                                    * call.
                                    */
                                   void showAddresses(List<UserAddressBean> list, boolean b);

                                            void showCoupons(List<CouponBean> couponBeans);

                                                                  void showOrderDetail(OrderDetailData data);

                                                                              /**
                                                                               * Receives the raw BaseResponse, so implementers
                                                                               * read its fields themselves.
                                                                               */
                                                                              void showResult(BaseResponse bean);

    void showGender(OrderGenderResultBean bean);

    void showCurriculum(CurriculumInfosBean bean);
    Activity getActivity();
}
