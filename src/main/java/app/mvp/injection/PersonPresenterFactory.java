/*
 * Builds PersonPresenter for Dagger. The constructor keeps six providers. On each get(), a ShopApi
 * and an OrderDetailView are passed to the PersonPresenter constructor, and the resulting object
 * then receives its error handler, AppManager, Application and RxPermissions through
 * PersonPresenterMembersInjector. Because no result is cached, two get() calls give two distinct
 * presenters. create is a static wrapper around the constructor.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.OrderDetailView;
import app.mvp.contract.ShopApi;

import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link PersonPresenter}
 */
public final class PersonPresenterFactory implements Factory<PersonPresenter> {
  /**
   * Supplies the ShopApi passed first to the PersonPresenter constructor.
   */
  public final Provider<ShopApi> model1Provider;

  /**
   * Supplies the OrderDetailView passed second to the constructor.
   */
  public final Provider<OrderDetailView> model2Provider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Provides the AppManager written into the presenter's appManager field after construction.
   */
  public final Provider<AppManager> userServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public PersonPresenterFactory(
      Provider<ShopApi> model1Provider,
      Provider<OrderDetailView> model2Provider,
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
  public PersonPresenter get() {
    // Construction must come first: the inject calls below write into this instance's fields.
    PersonPresenter presenter = new PersonPresenter(model1Provider.get(), model2Provider.get());
    PersonPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    PersonPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    PersonPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // The RxPermissions value is assigned last; the order of these four assignments does not
    // matter, since each writes a different field.
    PersonPresenterMembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
    return presenter;
  }

  /**
   * Same six providers, in the same order, as the constructor it calls.
   */
  public static PersonPresenterFactory create(
      Provider<ShopApi> model1Provider,
      Provider<OrderDetailView> model2Provider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> userServiceProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new PersonPresenterFactory(model1Provider, model2Provider, errorHandlerProvider, userServiceProvider, applicationProvider, rxPermissionsProvider);
  }
}
