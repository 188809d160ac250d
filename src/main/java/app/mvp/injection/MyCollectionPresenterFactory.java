/*
 * Creates MyCollectionPresenter for Dagger from five providers. get() builds the presenter from a
 * CollectionApi and a RefreshView, then sets its error handler, AppManager and Application through
 * MyCollectionPresenterMembersInjector. Unlike the other presenter factories, no RxPermissions
 * provider is held, so only three fields are injected. Each get() constructs a new presenter.
 */
package app.mvp.injection;

import android.app.Application;

import app.mvp.contract.CollectionApi;
import app.mvp.contract.RefreshView;

import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link MyCollectionPresenter}
 */
public final class MyCollectionPresenterFactory implements Factory<MyCollectionPresenter> {
  /**
   * Supplies the CollectionApi passed as the first constructor argument.
   */
  public final Provider<CollectionApi> modelProvider;

  /**
   * Supplies the RefreshView passed as the second constructor argument.
   */
  public final Provider<RefreshView> modelProvider2;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Provides the AppManager stored in the presenter's appManager field.
   */
  public final Provider<AppManager> userServiceProvider;

  public final Provider<Application> applicationProvider;

  public MyCollectionPresenterFactory(
      Provider<CollectionApi> modelProvider,
      Provider<RefreshView> modelProvider2,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> userServiceProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.modelProvider2 = modelProvider2;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCollectionPresenter get() {
    // Both constructor arguments are resolved before any field injection, since the fields belong
    // to this new instance.
    MyCollectionPresenter presenter = new MyCollectionPresenter(modelProvider.get(), modelProvider2.get());
    MyCollectionPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyCollectionPresenterMembersInjector.injectAppManager(presenter, userServiceProvider.get());
    MyCollectionPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  /**
   * Takes the same five providers, in the same order, as the constructor it calls.
   */
  public static MyCollectionPresenterFactory create(
      Provider<CollectionApi> modelProvider,
      Provider<RefreshView> modelProvider2,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> userServiceProvider,
      Provider<Application> applicationProvider) {
    return new MyCollectionPresenterFactory(modelProvider, modelProvider2, errorHandlerProvider, userServiceProvider, applicationProvider);
  }
}
