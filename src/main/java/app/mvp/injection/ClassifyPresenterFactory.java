/*
 * Builds a ClassifyPresenter each time get is called, from five providers fixed at construction.
 * The model and view providers feed the presenter's constructor. The error handler, app manager
 * and application providers are then read into its public fields. Every call asks each provider
 * again, so whether instances are shared depends on the providers, not on this class.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.ClassifyCurriculumView;
import app.mvp.contract.CourseApi;

import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link ClassifyPresenter}
 */
public final class ClassifyPresenterFactory implements Factory<ClassifyPresenter> {
  /**
   * Takes any CourseApi subtype, whose instance is passed straight to the presenter's constructor.
   */
  private final Provider<? extends CourseApi> modelProvider;
  private final Provider<ClassifyCurriculumView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public ClassifyPresenterFactory(Provider<? extends CourseApi> modelProvider, Provider<ClassifyCurriculumView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassifyPresenter get() {
    ClassifyPresenter presenter = new ClassifyPresenter(modelProvider.get(), viewProvider.get());
    // These three are assigned only after the constructor returns, so the presenter cannot rely on
    // them inside its constructor.
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    presenter.mApplication = applicationProvider.get();
    return presenter;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static ClassifyPresenterFactory create(Provider<? extends CourseApi> modelProvider,
      Provider<ClassifyCurriculumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new ClassifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
