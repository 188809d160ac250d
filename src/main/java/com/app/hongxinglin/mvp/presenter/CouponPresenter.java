/*
 * Builds a page request from a status or a coupon id, the page number and the fixed page size.
 * Both requests then go through one generic helper, which shows the page's item list or the
 * server's message. Because the helper is generic in the item type, coupons and courses share the
 * same success path. Network failures go to the errorHandler field, which is set from outside the
 * constructor.
 */
package com.app.hongxinglin.mvp.presenter;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.mvp.contract.CouponApi;
import app.mvp.contract.CouponView;
import app.util.RxUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Pages of the user's coupons and of the courses a coupon applies to. */
public class CouponPresenter extends BasePresenter<CouponApi, CouponView> {
    /**
     * Both requests ask for ten items per page; the page number itself comes from the caller.
     */
    public static final int PAGE_SIZE = 10;
    public RxErrorHandler errorHandler;

    public CouponPresenter(CouponApi model, CouponView view) {
        super(model, view);
    }

    /** status: 1 unused, 2 used, 3 expired; 0 lists all. */
    public void loadCoupons(int status, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("status", status);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        showPage(mModel.fetchCouponPage(params));
    }

    public void loadCouponClasses(int couponId, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        showPage(mModel.fetchCurriculumPage(params));
    }

    /**
     * On success the view gets the page's inner list, getData().getData(), so a success answer is
     * expected to carry a page.
     */
    private <T> void showPage(Observable<BaseResponse<PageBean<T>>> request) {
        request.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<T>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<T>> response) {
                        if (response.isCodeSuccess()) {
                            mRootView.setItems(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
