/*
 * Static setters that each write one dependency into a public FindPresenter field;
 * FindPresenterFactory.get() calls all three right after construction, and each simply overwrites
 * the field.
 */
package app.mvp.injection;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.app.hongxinglin.mvp.presenter.FindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenterInjector {
  public static void setErrorHandler(FindPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(FindPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(FindPresenter instance, Application application) {
    instance.application = application;
  }
}
