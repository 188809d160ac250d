/*
 * Holds one static setter per injected PayPresenter field. PayPresenterFactory calls them on a
 * freshly built presenter. Each setter writes the argument directly into a public field, with no
 * null check, and replaces whatever value was there before.
 */
package app.mvp.injection;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterMembersInjector {
  public static void injectErrorHandler(PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(PayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxPermissions(PayPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
