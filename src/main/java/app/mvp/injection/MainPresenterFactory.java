package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.HomeApi;
import app.mvp.contract.MainView;

import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.n.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * This class is code generation helper to create {@link MainPresenter}
 */
public final class MainPresenterFactory implements b<MainPresenter> {
  public final a<HomeApi> model1Provider;

  public final a<MainView> model2Provider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> userServiceProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  /**
   * Keeps the six sources unchecked. A null source only shows up as a NullPointerException inside
   * get().
   */
  public MainPresenterFactory(
      a<HomeApi> model1Provider,
      a<MainView> model2Provider,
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
  public MainPresenter get() {
    // Only the model and view are constructor arguments. The remaining four fields are set after
    // construction, so MainPresenter's constructor sees them unassigned.
    MainPresenter presenter = new MainPresenter(model1Provider.get(), model2Provider.get());
    MainPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    // appManager is filled from userServiceProvider.
    MainPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    MainPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MainPresenterMembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
    // Each call yields a distinct presenter and reads each source exactly once.
    return presenter;
  }

  public static MainPresenterFactory create(
      a<HomeApi> model1Provider,
      a<MainView> model2Provider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> userServiceProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new MainPresenterFactory(model1Provider, model2Provider, errorHandlerProvider, userServiceProvider, applicationProvider, rxPermissionsProvider);
  }
}
