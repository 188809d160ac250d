/*
 * Builds a MedicalCardPresenter in two stages: the model and view go through the constructor, then
 * the error handler, app manager, application and permission helper are assigned straight to the
 * presenter's fields. Each of the six dependencies comes from its own provider, and each provider
 * is read once per get call, so every call returns a new presenter with the values those providers
 * give at that moment.
 */
package com.app.core.mvp.medicalcard;

import android.app.Application;

import com.app.hongxinglin.mvp.medicalcard.MedicalCardModel;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardView;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link MedicalCardPresenter}
 */
public final class MedicalCardPresenter_Factory implements Factory<MedicalCardPresenter> {
  /**
   * Providers are only stored here; none is read until get runs, so creating the factory triggers
   * no work.
   */
  private final Provider<MedicalCardModel> modelProvider;
  private final Provider<MedicalCardView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public MedicalCardPresenter_Factory(Provider<MedicalCardModel> modelProvider, Provider<MedicalCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public MedicalCardPresenter get() {
    // The constructor receives only the model and view. The other four values are assigned after
    // it returns, so the presenter's constructor cannot rely on them.
    MedicalCardPresenter presenter = new MedicalCardPresenter(modelProvider.get(), viewProvider.get());
    // These assignments reach the presenter's fields directly, so the four fields must stay
    // accessible from this package.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.rxPermissions = rxPermissionsProvider.get();
    return presenter;
  }

  /**
   * Takes its parameters in the same order as the constructor and passes them through unchanged.
   */
  public static MedicalCardPresenter_Factory create(Provider<MedicalCardModel> modelProvider,
      Provider<MedicalCardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MedicalCardPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        appManagerProvider, applicationProvider, rxPermissionsProvider);
  }
}
