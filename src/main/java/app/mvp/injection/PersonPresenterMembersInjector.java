/*
 * Static injectors that write errorHandler, appManager, application and rxPermissions directly
 * into a PersonPresenter. PersonPresenterFactory uses them once the presenter has been
 * constructed. The fields must be public to be reachable from this package, and calling a method a
 * second time overwrites the earlier value.
 */
package app.mvp.injection;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonPresenterMembersInjector {
  public static void injectErrorHandler(PersonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(PersonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PersonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(PersonPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
