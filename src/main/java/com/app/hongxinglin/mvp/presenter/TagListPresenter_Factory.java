/*
 * Builds a TagListPresenter from five providers. get() passes the model and view to the
 * constructor, then sets the error handler, app manager and application straight into the
 * presenter's public fields. create is a static shortcut to the constructor.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import app.mvp.contract.HomeView;
import app.mvp.contract.LiveApi;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link TagListPresenter}
 */
public final class TagListPresenter_Factory implements Factory<TagListPresenter> {
  private final Provider<LiveApi> modelProvider;
  private final Provider<HomeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public TagListPresenter_Factory(Provider<LiveApi> modelProvider, Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again.
   */
  @Override
  public TagListPresenter get() {
    TagListPresenter presenter = new TagListPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after construction, so the presenter's constructor cannot use them
    // yet.
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    presenter.mApplication = applicationProvider.get();
    return presenter;
  }

  /**
   * Same as calling the constructor; it keeps the providers and builds nothing until get() is
   * called.
   */
  public static TagListPresenter_Factory create(Provider<LiveApi> modelProvider, Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TagListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
