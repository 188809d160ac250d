/*
 * Supplies FindPresenter instances for Dagger from five providers. get() reads each provider once,
 * hands the API and view to the constructor, then sets the error handler, app manager and
 * application through FindPresenterInjector in that order. Nothing is cached here, so each call
 * returns a separate presenter.
 */
package app.mvp.injection;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.MassageApi;
import app.mvp.contract.MassageView;

import com.app.hongxinglin.mvp.presenter.FindPresenter;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class FindPresenterFactory implements Factory<FindPresenter> {
  /**
   * The wildcard accepts a provider of any MassageApi subtype; get() only needs a MassageApi from
   * it.
   */
  public final Provider<? extends MassageApi> massageApiProvider;

  public final Provider<MassageView> massageViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public FindPresenterFactory(
      Provider<? extends MassageApi> massageApiProvider,
      Provider<MassageView> massageViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.massageApiProvider = massageApiProvider;
    this.massageViewProvider = massageViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindPresenter get() {
    // The three setters run after the constructor returns, so none of those fields is set while
    // the constructor runs.
    FindPresenter instance =
        new FindPresenter(massageApiProvider.get(), massageViewProvider.get());
    FindPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FindPresenterInjector.setAppManager(instance, appManagerProvider.get());
    FindPresenterInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FindPresenterFactory create(
      Provider<? extends MassageApi> massageApiProvider,
      Provider<MassageView> massageViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Same as calling the constructor with the same five providers.
    return new FindPresenterFactory(
        massageApiProvider,
        massageViewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
