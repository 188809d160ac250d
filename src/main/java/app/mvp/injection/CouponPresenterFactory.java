/*
 * Builds CouponPresenter instances for Dagger from three providers. get() passes the API and view
 * to the constructor, then sets the error handler through CouponPresenterInjector. Nothing is
 * cached, so every get() call asks each provider again and returns a new presenter.
 */
package app.mvp.injection;

import app.mvp.contract.CouponApi;
import app.mvp.contract.CouponView;

import com.app.hongxinglin.mvp.presenter.CouponPresenter;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  public final Provider<CouponApi> couponApiProvider;

  public final Provider<CouponView> couponViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public CouponPresenterFactory(
      Provider<CouponApi> couponApiProvider,
      Provider<CouponView> couponViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.couponApiProvider = couponApiProvider;
    this.couponViewProvider = couponViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CouponPresenter get() {
    // The error handler is assigned only after construction, so the presenter's constructor cannot
    // rely on it.
    CouponPresenter instance =
        new CouponPresenter(couponApiProvider.get(), couponViewProvider.get());
    CouponPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CouponPresenterFactory create(
      Provider<CouponApi> couponApiProvider,
      Provider<CouponView> couponViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new CouponPresenterFactory(couponApiProvider, couponViewProvider, errorHandlerProvider);
  }
}
