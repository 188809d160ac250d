/*
 * Static helpers that each write one dependency straight into a LoginPresenter field.
 * LoginPresenterFactory.get() calls them after construction. The presenter sits in another
 * package, so each target field must be public for these assignments to compile. Calling a helper
 * again overwrites the earlier value.
 */
package app.mvp.injection;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(LoginPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
