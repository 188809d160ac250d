/*
 * Creates a new CollectInfoPresenter on every get call from six providers held since construction.
 * A CollectInfoModel and a CollectionDetailView go to the constructor. The error handler, app
 * manager, application and RxPermissions are then written into the presenter's fields in that
 * order. Each provider is asked anew per call, so reuse of any instance is up to the providers.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.CollectionDetailView;

import com.app.hongxinglin.mvp.model.CollectInfoModel;
import com.app.hongxinglin.mvp.presenter.CollectInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link CollectInfoPresenter}
 */
public final class CollectInfoPresenterFactory implements Factory<CollectInfoPresenter> {
  private final Provider<CollectInfoModel> modelProvider;
  private final Provider<CollectionDetailView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Source of the permission helper that the presenter receives as its rxPermissions field.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public CollectInfoPresenterFactory(Provider<CollectInfoModel> modelProvider, Provider<CollectionDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public CollectInfoPresenter get() {
    // The model and view providers are read first, before any of the four field providers.
    CollectInfoPresenter presenter = new CollectInfoPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so these values are not set by this factory while the
    // presenter's constructor runs.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.rxPermissions = rxPermissionsProvider.get();
    return presenter;
  }

  /**
   * Static equivalent of the constructor; the argument order must match it.
   */
  public static CollectInfoPresenterFactory create(Provider<CollectInfoModel> modelProvider,
      Provider<CollectionDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new CollectInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
        applicationProvider, rxPermissionsProvider);
  }
}
