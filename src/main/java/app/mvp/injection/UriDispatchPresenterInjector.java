/*
 * Writes one dependency per call into UriDispatchPresenter's errorHandler, appManager, application
 * and rxPermissions fields, which must be public because this class sits in another package. Each
 * setter overwrites the field, and UriDispatchPresenterFactory.get() calls all four once per new
 * presenter.
 */
package app.mvp.injection;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.app.hongxinglin.mvp.presenter.UriDispatchPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UriDispatchPresenterInjector {
  public static void setErrorHandler(UriDispatchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(UriDispatchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(UriDispatchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRxPermissions(UriDispatchPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
