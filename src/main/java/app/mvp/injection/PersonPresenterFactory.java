package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.OrderDetailView;
import app.mvp.contract.ShopApi;

import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.n.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * This class is code generation helper to create {@link PersonPresenter}
 */
public final class PersonPresenterFactory implements b<PersonPresenter> {
  public final a<ShopApi> model1Provider;

  public final a<OrderDetailView> model2Provider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> userServiceProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  /**
   * Keeps the six sources unchecked. A null source fails only inside get().
   */
  public PersonPresenterFactory(
      a<ShopApi> model1Provider,
      a<OrderDetailView> model2Provider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> userServiceProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    this.model1Provider = model1Provider;
    this.model2Provider = model2Provider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public PersonPresenter get() {
    // model1Provider supplies the ShopApi and model2Provider the OrderDetailView. The four fields
    // injected below are still unset while PersonPresenter's constructor runs.
    PersonPresenter presenter = new PersonPresenter(model1Provider.get(), model2Provider.get());
    PersonPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    // appManager is taken from userServiceProvider.
    PersonPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    PersonPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    PersonPresenterMembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
    // Each call constructs a new presenter and calls get() once on every source.
    return presenter;
  }

  /**
   * Same as the constructor, with no extra checks.
   */
  public static PersonPresenterFactory create(
      a<ShopApi> model1Provider,
      a<OrderDetailView> model2Provider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> userServiceProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new PersonPresenterFactory(model1Provider, model2Provider, errorHandlerProvider, userServiceProvider, applicationProvider, rxPermissionsProvider);
  }
}
