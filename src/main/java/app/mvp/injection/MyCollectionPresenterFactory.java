package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.CollectionApi;
import app.mvp.contract.RefreshView;

import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;

import k.n.a.d.f_2;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * This class is code generation helper to create {@link MyCollectionPresenter}
 */
public final class MyCollectionPresenterFactory implements b<MyCollectionPresenter> {
  public final a<CollectionApi> modelProvider;

  public final a<RefreshView> modelProvider2;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<f_2> userServiceProvider;

  public final a<Application> applicationProvider;

  /**
   * Takes five sources, one fewer than the other presenter factories: there is no RxPermissions
   * source.
   */
  public MyCollectionPresenterFactory(
      a<CollectionApi> modelProvider,
      a<RefreshView> modelProvider2,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> userServiceProvider,
      a<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.modelProvider2 = modelProvider2;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCollectionPresenter get() {
    // modelProvider feeds the first constructor argument and modelProvider2 the second. The
    // injected fields are only set after the constructor returns.
    MyCollectionPresenter presenter = new MyCollectionPresenter(modelProvider.get(), modelProvider2.get());
    MyCollectionPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    // appManager comes from userServiceProvider.
    MyCollectionPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    MyCollectionPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // A new presenter per call, with only these three fields injected.
    return presenter;
  }

  public static MyCollectionPresenterFactory create(
      a<CollectionApi> modelProvider,
      a<RefreshView> modelProvider2,
      a<RxErrorHandler> errorHandlerProvider,
      a<f_2> userServiceProvider,
      a<Application> applicationProvider) {
    return new MyCollectionPresenterFactory(modelProvider, modelProvider2, errorHandlerProvider, userServiceProvider, applicationProvider);
  }
}
