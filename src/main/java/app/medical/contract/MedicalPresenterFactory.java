/*
 * Dagger Factory for MedicalPresenter. get() builds one presenter from the api and view providers
 * through the constructor. It then sets the four remaining dependencies through
 * MedicalPresenterInjector before returning it. Each get() yields a new presenter and asks every
 * provider again, so whether the injected objects are shared depends on how those providers are
 * scoped.
 */
package app.medical.contract;

import android.app.Application;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalPresenterFactory implements dagger.internal.Factory<MedicalPresenter> {

    /**
     * Providers are stored rather than their values, so each get() fetches from them afresh.
     */
    public final javax.inject.Provider<MedicalApi> apiProvider;
    public final javax.inject.Provider<ClockView> viewProvider;
    public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public final javax.inject.Provider<AppManager> appManagerProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<RxPermissions> permissionsProvider;

    public MedicalPresenterFactory(javax.inject.Provider<MedicalApi> apiProvider, javax.inject.Provider<ClockView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<AppManager> appManagerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public MedicalPresenter get() {
        // Only the MedicalApi and ClockView go through the constructor. The other four are
        // assigned afterwards, so the constructor cannot use them.
        MedicalPresenter instance = new MedicalPresenter(apiProvider.get(), viewProvider.get());
        // The four injections do not depend on each other's order, but all must run before the
        // presenter is returned for it to be fully wired.
        MedicalPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MedicalPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        MedicalPresenterInjector.injectApplication(instance, applicationProvider.get());
        MedicalPresenterInjector.injectPermissions(instance, permissionsProvider.get());
        return instance;
    }

    /**
     * Static creator taking the same arguments in the same order as the constructor.
     */
    public static MedicalPresenterFactory create(javax.inject.Provider<MedicalApi> apiProvider, javax.inject.Provider<ClockView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<AppManager> appManagerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        return new MedicalPresenterFactory(apiProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
    }
}
