/*
 * Writes the values MainPresenterFactory resolves into MainPresenter's public fields, one static
 * method per field. The factory runs them only after the constructor returns. No checks are made,
 * so a null argument is stored as is, and a repeated call replaces the previous value.
 */
package app.mvp.injection;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(MainPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
