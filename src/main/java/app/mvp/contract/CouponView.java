package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.CouponBean;

import app.mvp.tab.host.ListHost;

public interface CouponView extends k.n.a.e.d, ListHost {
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
