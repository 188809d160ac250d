/*
 * Builds a BindPhonePresenter from five providers. The model and view go to the constructor, and
 * then the error handler, AppManager and Application are assigned to its fields. Each get builds a
 * new presenter and reads every provider again, so sharing one presenter needs a memoizing wrapper
 * such as DoubleCheck.
 */
package app.main.core.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.BindPhoneModel;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.jess.arms.integration.AppManager;

import app.mvp.contract.BindPhoneView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link BindPhonePresenter}
 */
public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneModel> modelProvider;
  private final Provider<BindPhoneView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public BindPhonePresenterFactory(Provider<BindPhoneModel> modelProvider, Provider<BindPhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Only the model and view are set at construction, so the presenter's constructor cannot use
    // the three fields assigned below.
    BindPhonePresenter presenter = new BindPhonePresenter(modelProvider.get(), viewProvider.get());
    // Assigned in order after construction; if a provider throws, the half-filled presenter is
    // never returned.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    return presenter;
  }

  /**
   * Storing the providers here calls none of them.
   */
  public static BindPhonePresenterFactory create(Provider<BindPhoneModel> modelProvider,
      Provider<BindPhoneView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new BindPhonePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
