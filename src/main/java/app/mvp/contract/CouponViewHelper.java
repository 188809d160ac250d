/*
 * Holds one static method per CouponView default, matched by name, and keeps no state, so calls
 * from any view instance behave alike.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.CouponBean;

/** No-op handlers for {@link CouponView} callbacks. */
public final class CouponViewHelper {
  public static void setLoading(CouponView view, boolean enabled) {}

  public static void showCoupon(CouponView view, CouponBean data) {}

  /**
   * timeMs is the value CouponView.showCountdown forwards unchanged as its time argument.
   */
  public static void showCountdown(CouponView view, long timeMs) {}

  public static void setEnabled(CouponView view, boolean enabled) {}
}
