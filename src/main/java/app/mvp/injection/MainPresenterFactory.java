/*
 * Dagger factory for MainPresenter. get() asks the HomeApi and MainView providers for the two
 * constructor arguments, then fills the error handler, AppManager, Application and RxPermissions
 * fields through MainPresenterMembersInjector. The static create method wraps the constructor, so
 * both take the six providers in the same order. A new presenter is built on every get() call.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.HomeApi;
import app.mvp.contract.MainView;

import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link MainPresenter}
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * First constructor argument of MainPresenter; the MainView from model2Provider is the second.
   */
  public final Provider<HomeApi> model1Provider;

  public final Provider<MainView> model2Provider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Provides the AppManager later written into the presenter's mAppManager field.
   */
  public final Provider<AppManager> userServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public MainPresenterFactory(
      Provider<HomeApi> model1Provider,
      Provider<MainView> model2Provider,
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
  public MainPresenter get() {
    // The presenter must exist before its fields can be assigned, which is why construction
    // precedes the inject calls.
    MainPresenter presenter = new MainPresenter(model1Provider.get(), model2Provider.get());
    // Each provider is asked exactly once per get(), so a provider that creates new objects yields
    // a distinct one for each presenter.
    MainPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    MainPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MainPresenterMembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
    return presenter;
  }

  /**
   * Equivalent to calling the constructor directly with the same six providers in the same order.
   */
  public static MainPresenterFactory create(
      Provider<HomeApi> model1Provider,
      Provider<MainView> model2Provider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> userServiceProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MainPresenterFactory(model1Provider, model2Provider, errorHandlerProvider, userServiceProvider, applicationProvider, rxPermissionsProvider);
  }
}
