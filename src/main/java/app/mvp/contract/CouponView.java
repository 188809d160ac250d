/*
 * Coupon screen contract whose default methods forward each update, with the view itself as the
 * first argument, to static CouponViewHelper handlers. An implementer overrides a default to give
 * that update a visible effect.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.CouponBean;

import app.mvp.tab.host.ListHost;
import com.jess.arms.mvp.IView;

public interface CouponView extends IView, ListHost {
  default void showCoupon(CouponBean bean) { CouponViewHelper.showCoupon(this, bean); }

  default void setEnabled(boolean coupon) { CouponViewHelper.setEnabled(this, coupon); }

  default void showCountdown(long time) { CouponViewHelper.showCountdown(this, time); }

  default void setLoading(boolean isLoading) { CouponViewHelper.setLoading(this, isLoading); }
}
