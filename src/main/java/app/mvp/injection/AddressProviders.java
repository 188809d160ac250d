/*
 * Builds an AddressPresenter on each get. The model and view go to the constructor, and then the
 * error handler, AppManager and Application are set on its fields. Every provider is read again on
 * each call, so one shared presenter needs a memoizing wrapper.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.AddressView;

import com.app.hongxinglin.mvp.model.AddressModel;
import com.app.hongxinglin.mvp.presenter.AddressPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link AddressPresenter}
 */
public final class AddressProviders implements Factory<AddressPresenter> {
  /**
   * Providers are kept unresolved; none is called until get.
   */
  private final Provider<AddressModel> modelProvider;
  private final Provider<AddressView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public AddressProviders(Provider<AddressModel> modelProvider, Provider<AddressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddressPresenter get() {
    // The three fields below are unset while this constructor runs, so it must not rely on them.
    AddressPresenter presenter = new AddressPresenter(modelProvider.get(), viewProvider.get());
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    return presenter;
  }

  /**
   * Same as the constructor; the argument order must match model, view, error handler, AppManager,
   * Application.
   */
  public static AddressProviders create(Provider<AddressModel> modelProvider, Provider<AddressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new AddressProviders(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
