/*
 * Dagger factory for LiveBuyCurriculumPresenter that keeps five providers and reads every one of
 * them on each get() call, so each call yields a separate, fully wired presenter. Field writes go
 * through LiveBuyCurriculumPresenterInjector, whose setters target the presenter's mErrorHandler,
 * mAppManager and application fields.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.LiveBuyCurriculumModel2;
import app.mvp.contract.LiveBuyCurriculumView;

import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * get() calls the constructor with model and view, then sets the error handler, app manager and
 * application. newInstance only calls the constructor; its caller fills in the rest.
 */
public final class LiveBuyCurriculumPresenterFactory implements Factory<LiveBuyCurriculumPresenter> {
  private final Provider<LiveBuyCurriculumModel2> modelProvider;

  private final Provider<LiveBuyCurriculumView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are only stored here; none is called until get() runs.
   */
  public LiveBuyCurriculumPresenterFactory(Provider<LiveBuyCurriculumModel2> modelProvider,
      Provider<LiveBuyCurriculumView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveBuyCurriculumPresenter get() {
    // Model and view go to the constructor; the other three dependencies are assigned afterwards,
    // in the order shown.
    LiveBuyCurriculumPresenter instance = new LiveBuyCurriculumPresenter(modelProvider.get(), rootViewProvider.get());
    LiveBuyCurriculumPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    LiveBuyCurriculumPresenterInjector.setAppManager(instance, appManagerProvider.get());
    LiveBuyCurriculumPresenterInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Reads no provider and needs no factory instance.
   */
  public static LiveBuyCurriculumPresenter newInstance(LiveBuyCurriculumModel2 model,
      LiveBuyCurriculumView rootView) {
    return new LiveBuyCurriculumPresenter(model, rootView);
  }
}
