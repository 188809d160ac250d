/*
 * Assigns MyCollectionPresenter's errorHandler, appManager and application fields directly, one
 * static method each. These fields must be public because the presenter is in another package.
 * MyCollectionPresenterFactory calls the methods after construction, and a later call overwrites
 * the stored value.
 */
package app.mvp.injection;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionPresenterMembersInjector {
  public static void injectErrorHandler(
      MyCollectionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MyCollectionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyCollectionPresenter instance, Application application) {
    instance.application = application;
  }
}
