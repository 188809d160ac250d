package app.mvp.injection;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns fields on LiveBuyCurriculumPresenter from another package, so errorHandler, appManager
 * and application must remain public. LiveBuyCurriculumPresenterFactory.get() calls these setters.
 */
public final class LiveBuyCurriculumPresenterInjector {
  public static void setErrorHandler(LiveBuyCurriculumPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setAppManager(LiveBuyCurriculumPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void setApplication(LiveBuyCurriculumPresenter instance, Application application) {
    instance.application = application;
  }
}
