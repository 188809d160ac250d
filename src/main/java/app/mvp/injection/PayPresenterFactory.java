/*
 * Dagger factory producing PayPresenter. Six providers are stored at construction. get() resolves
 * an OrderApi and an OrderView for the presenter constructor, then fills four fields via
 * PayPresenterMembersInjector: error handler, AppManager, Application and RxPermissions. No
 * instance is kept, so each get() builds a separate presenter. The static create mirrors the
 * constructor's parameter order.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.OrderApi;
import app.mvp.contract.OrderView;

import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link PayPresenter}
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
  /**
   * Source of the OrderApi given to the PayPresenter constructor.
   */
  public final Provider<OrderApi> model1Provider;

  /**
   * Source of the OrderView given as the second constructor argument.
   */
  public final Provider<OrderView> model2Provider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Provides the AppManager that get() assigns to the presenter's appManager field.
   */
  public final Provider<AppManager> userServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public PayPresenterFactory(
      Provider<OrderApi> model1Provider,
      Provider<OrderView> model2Provider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> userServiceProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.model1Provider = model1Provider;
    this.model2Provider = model2Provider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public PayPresenter get() {
    // Fields can only be injected into an existing object, so the presenter is constructed before
    // the four inject calls.
    PayPresenter presenter = new PayPresenter(model1Provider.get(), model2Provider.get());
    PayPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    PayPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    PayPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    PayPresenterMembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
    return presenter;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static PayPresenterFactory create(
      Provider<OrderApi> model1Provider,
      Provider<OrderView> model2Provider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> userServiceProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new PayPresenterFactory(model1Provider, model2Provider, errorHandlerProvider, userServiceProvider, applicationProvider, rxPermissionsProvider);
  }
}
