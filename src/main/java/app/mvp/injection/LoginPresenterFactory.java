/*
 * Builds LoginPresenter instances for Dagger. The constructor stores six providers; each get()
 * call pulls a UserApi and an ActivityView for the presenter constructor, then pulls the error
 * handler, AppManager, Application and RxPermissions and writes them into the new presenter
 * through LoginPresenterMembersInjector. Nothing is cached here, so every get() returns a fresh
 * presenter.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.ActivityView;
import app.mvp.contract.UserApi;

import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link LoginPresenter}
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Supplies the first LoginPresenter constructor argument; model2Provider supplies the second.
   */
  public final Provider<UserApi> model1Provider;

  public final Provider<ActivityView> model2Provider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Yields the AppManager that get() hands to injectAppManager, not a value used at construction
   * time.
   */
  public final Provider<AppManager> userServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public LoginPresenterFactory(
      Provider<UserApi> model1Provider,
      Provider<ActivityView> model2Provider,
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
  public LoginPresenter get() {
    // Constructor arguments come first, because the member fields can only be written once the
    // instance exists; the four inject calls below must stay after this line.
    LoginPresenter presenter = new LoginPresenter(model1Provider.get(), model2Provider.get());
    // No null check is made, so a null from any provider is stored in the presenter as is.
    LoginPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    LoginPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    LoginPresenterMembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
    return presenter;
  }

  /**
   * Static alternative to the constructor with the same argument order and no extra checks.
   */
  public static LoginPresenterFactory create(
      Provider<UserApi> model1Provider,
      Provider<ActivityView> model2Provider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> userServiceProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginPresenterFactory(model1Provider, model2Provider, errorHandlerProvider, userServiceProvider, applicationProvider, rxPermissionsProvider);
  }
}
