/*
 * Assigns the RxErrorHandler straight to CouponPresenter's errorHandler field, reachable from this
 * package only because it is public.
 */
package app.mvp.injection;

import com.app.hongxinglin.mvp.presenter.CouponPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenterInjector {
  public static void injectErrorHandler(
      CouponPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
