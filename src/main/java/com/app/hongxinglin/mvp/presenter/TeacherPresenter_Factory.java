/*
 * Builds a TeacherPresenter from five providers. get() passes the ShopApi2 model and TeacherView
 * to the constructor, then sets the error handler, app manager and application on the presenter's
 * fields. The static create simply calls the constructor.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import app.mvp.contract.ShopApi2;
import app.mvp.contract.TeacherView;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link TeacherPresenter}
 */
public final class TeacherPresenter_Factory implements Factory<TeacherPresenter> {
  private final Provider<ShopApi2> modelProvider;
  private final Provider<TeacherView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public TeacherPresenter_Factory(Provider<ShopApi2> modelProvider, Provider<TeacherView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call makes a new presenter; no instance is cached between calls.
   */
  @Override
  public TeacherPresenter get() {
    TeacherPresenter presenter = new TeacherPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set after the constructor returns, so they are null while the constructor
    // runs.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    return presenter;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static TeacherPresenter_Factory create(Provider<ShopApi2> modelProvider, Provider<TeacherView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TeacherPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
