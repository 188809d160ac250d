package app.mvp.injection;

import android.app.Application;

import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;

import k.n.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyCollectionPresenter fields directly, so they must be public. Null is stored as given, and
 * repeated calls overwrite.
 */
public final class MyCollectionPresenterMembersInjector {
  public static void injectErrorHandler(
      MyCollectionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MyCollectionPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyCollectionPresenter instance, Application application) {
    instance.application = application;
  }
}
