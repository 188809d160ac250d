/*
 * Builds a SearchPresenter for Dagger. Each get() takes a model and a view from their providers
 * and constructs the presenter. It then sets the presenter's three public fields from the
 * remaining providers. Those fields stay null until get() has finished, so the constructor cannot
 * rely on them.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import app.mvp.contract.PageLoadView;
import app.mvp.contract.SearchApi;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link SearchPresenter}
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * The wildcard lets a provider of any SearchApi implementation be passed in.
   */
  private final Provider<? extends SearchApi> modelProvider;
  private final Provider<PageLoadView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public SearchPresenter_Factory(Provider<? extends SearchApi> modelProvider, Provider<PageLoadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchPresenter get() {
    // A new presenter on every call; the factory keeps no instance.
    SearchPresenter presenter = new SearchPresenter(modelProvider.get(), viewProvider.get());
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    presenter.mApplication = applicationProvider.get();
    return presenter;
  }

  public static SearchPresenter_Factory create(Provider<? extends SearchApi> modelProvider,
      Provider<PageLoadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    // Static form of the constructor, taking the same five providers in the same order.
    return new SearchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
