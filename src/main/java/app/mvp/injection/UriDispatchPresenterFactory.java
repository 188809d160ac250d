/*
 * Creates UriDispatchPresenter objects for Dagger from six providers. get() passes the LiveApi2
 * and MessageView to the constructor, then sets the error handler, app manager, application and
 * RxPermissions through UriDispatchPresenterInjector, reading each provider once. No instance is
 * kept, so every call yields a distinct presenter.
 */
package app.mvp.injection;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.LiveApi2;
import app.mvp.contract.MessageView;

import com.app.hongxinglin.mvp.presenter.UriDispatchPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class UriDispatchPresenterFactory implements Factory<UriDispatchPresenter> {
  public final Provider<LiveApi2> liveApiProvider;

  public final Provider<MessageView> messageViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * RxPermissions is injected as a field rather than passed to the constructor, like the three
   * providers above it.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Providers are only stored; none is called until get().
   */
  public UriDispatchPresenterFactory(
      Provider<LiveApi2> liveApiProvider,
      Provider<MessageView> messageViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.liveApiProvider = liveApiProvider;
    this.messageViewProvider = messageViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public UriDispatchPresenter get() {
    // Constructor first; the four setters that follow fill fields the constructor never sees.
    UriDispatchPresenter instance =
        new UriDispatchPresenter(liveApiProvider.get(), messageViewProvider.get());
    UriDispatchPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UriDispatchPresenterInjector.setAppManager(instance, appManagerProvider.get());
    UriDispatchPresenterInjector.setApplication(instance, applicationProvider.get());
    UriDispatchPresenterInjector.setRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static UriDispatchPresenterFactory create(
      Provider<LiveApi2> liveApiProvider,
      Provider<MessageView> messageViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new UriDispatchPresenterFactory(
        liveApiProvider,
        messageViewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }
}
