package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.CouponBean;

import app.mvp.tab.host.ListHost;
import com.jess.arms.mvp.IView;

public interface CouponView extends IView, ListHost {
  void showCoupon(CouponBean bean);

  /**
   * The parameter is named coupon, but it is a plain enable flag.
   */
  void setEnabled(boolean coupon);

  /**
   * CouponViewHelper names this value timeMs.
   */
  void showCountdown(long time);

  void setLoading(boolean isLoading);
}
