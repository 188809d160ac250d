/*
 * Creates a ColumnSuggestPresenter per get call, passing a ColumnSuggestModel and a LivePlayView
 * to the constructor. Four more values are written into public fields afterwards: error handler,
 * app manager, application and RxPermissions. No instance is kept between calls, and each provider
 * is queried again every time, so any sharing comes from those providers.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.LivePlayView;

import com.app.hongxinglin.mvp.model.ColumnSuggestModel;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link ColumnSuggestPresenter}
 */
public final class ColumnPresenterFactory implements Factory<ColumnSuggestPresenter> {
  private final Provider<ColumnSuggestModel> modelProvider;
  /**
   * The view given to the presenter is typed as LivePlayView.
   */
  private final Provider<LivePlayView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public ColumnPresenterFactory(Provider<ColumnSuggestModel> modelProvider, Provider<LivePlayView> viewProvider,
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
  public ColumnSuggestPresenter get() {
    // The constructor takes only the model and view; nothing else is available to it yet.
    ColumnSuggestPresenter presenter = new ColumnSuggestPresenter(modelProvider.get(), viewProvider.get());
    // These four assignments complete the presenter before get hands it out, so a caller never
    // receives it half-filled from this method.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.rxPermissions = rxPermissionsProvider.get();
    return presenter;
  }

  /**
   * Builds the factory exactly as the constructor does, taking the same six providers in the same
   * order.
   */
  public static ColumnPresenterFactory create(Provider<ColumnSuggestModel> modelProvider, Provider<LivePlayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new ColumnPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
        applicationProvider, rxPermissionsProvider);
  }
}
