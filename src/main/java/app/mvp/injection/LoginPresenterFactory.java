package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.ActivityView;
import app.mvp.contract.UserApi;

import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.n.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * This class is code generation helper to create {@link LoginPresenter}
 */
public final class LoginPresenterFactory implements b<LoginPresenter> {
  /**
   * Stores the six sources without checking them. A null source only fails when get() dereferences
   * it.
   */
  public final a<UserApi> model1Provider;

  public final a<ActivityView> model2Provider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> userServiceProvider;

  public final a<Application> applicationProvider;

  public final a<RxPermissions> rxPermissionsProvider;

  public LoginPresenterFactory(
      a<UserApi> model1Provider,
      a<ActivityView> model2Provider,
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
  public LoginPresenter get() {
    // Only the model and view are passed to the constructor, and the other four fields are
    // assigned afterwards. LoginPresenter's constructor therefore cannot use errorHandler,
    // appManager, application or rxPermissions.
    LoginPresenter presenter = new LoginPresenter(model1Provider.get(), model2Provider.get());
    LoginPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    // userServiceProvider supplies the value stored in the presenter's appManager field.
    LoginPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    LoginPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    LoginPresenterMembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
    // Every call builds a new presenter and calls get() once on each of the six sources.
    return presenter;
  }

  public static LoginPresenterFactory create(
      a<UserApi> model1Provider,
      a<ActivityView> model2Provider,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> userServiceProvider,
      a<Application> applicationProvider,
      a<RxPermissions> rxPermissionsProvider) {
    return new LoginPresenterFactory(model1Provider, model2Provider, errorHandlerProvider, userServiceProvider, applicationProvider, rxPermissionsProvider);
  }
}
