/*
 * Assembles a StudyCorePresenter on demand. The get method feeds an ExamApi model and an ExamView
 * into the constructor, then fills the error handler, app manager, application and RxPermissions
 * fields from their providers. Each call yields a fresh presenter and reads all six providers
 * again, leaving any scoping to them.
 */
package app.mvp.injection;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.ExamApi;
import app.mvp.contract.ExamView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link StudyCorePresenter}
 */
public final class StudyPresenterFactory implements Factory<StudyCorePresenter> {
  /**
   * The model is typed as the ExamApi interface, so whatever implementation the provider supplies
   * is used.
   */
  private final Provider<ExamApi> modelProvider;
  private final Provider<ExamView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public StudyPresenterFactory(Provider<ExamApi> modelProvider, Provider<ExamView> viewProvider,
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
  public StudyCorePresenter get() {
    // Only the model and view reach the constructor; the rest arrive as fields below.
    StudyCorePresenter presenter = new StudyCorePresenter(modelProvider.get(), viewProvider.get());
    // These are set after construction, so code in the presenter's constructor would still find
    // them unset by this factory.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.rxPermissions = rxPermissionsProvider.get();
    return presenter;
  }

  /**
   * Static shortcut to the constructor with the same argument order.
   */
  public static StudyPresenterFactory create(Provider<ExamApi> modelProvider, Provider<ExamView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new StudyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
        applicationProvider, rxPermissionsProvider);
  }
}
