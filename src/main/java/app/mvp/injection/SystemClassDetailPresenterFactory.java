/*
 * Produces a SystemClassDetailPresenter for each get call. It hands a SystemClassDetailModel and
 * an OrderView2 view to the constructor, then copies four more dependencies into the presenter's
 * fields: error handler, app manager, application and RxPermissions. The providers are stored once
 * at construction but queried on every call, so each presenter gets whatever they return at that
 * moment.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.OrderView2;

import com.app.hongxinglin.mvp.model.SystemClassDetailModel;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link SystemClassDetailPresenter}
 */
public final class SystemClassDetailPresenterFactory implements Factory<SystemClassDetailPresenter> {
  private final Provider<SystemClassDetailModel> modelProvider;
  /**
   * The presenter's view is typed as OrderView2.
   */
  private final Provider<OrderView2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public SystemClassDetailPresenterFactory(Provider<SystemClassDetailModel> modelProvider, Provider<OrderView2> viewProvider,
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
  public SystemClassDetailPresenter get() {
    // The model and view are read before the four field providers, with one get per provider per
    // call.
    SystemClassDetailPresenter presenter = new SystemClassDetailPresenter(modelProvider.get(), viewProvider.get());
    // Fields are written after the constructor finishes, so the constructor cannot use these
    // values.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.rxPermissions = rxPermissionsProvider.get();
    return presenter;
  }

  /**
   * Static form of the constructor, taking the six providers in the same order.
   */
  public static SystemClassDetailPresenterFactory create(Provider<SystemClassDetailModel> modelProvider, Provider<OrderView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new SystemClassDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
        applicationProvider, rxPermissionsProvider);
  }
}
