package app.medical.contract;

import android.app.Application;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import k.n.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MedicalPresenter from six stored provider fields; each get() yields a new presenter.
 */
public final class MedicalPresenterFactory implements l.b.b<MedicalPresenter> {

    public final n.a.a<MedicalApi> apiProvider;
    public final n.a.a<ClockView> viewProvider;
    public final n.a.a<RxErrorHandler> errorHandlerProvider;
    public final n.a.a<f_2> appManagerProvider;
    public final n.a.a<Application> applicationProvider;
    public final n.a.a<RxPermissions> permissionsProvider;

    public MedicalPresenterFactory(n.a.a<MedicalApi> apiProvider, n.a.a<ClockView> viewProvider, n.a.a<RxErrorHandler> errorHandlerProvider, n.a.a<f_2> appManagerProvider, n.a.a<Application> applicationProvider, n.a.a<RxPermissions> permissionsProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public MedicalPresenter get() {
        // Only the api and the view go through the constructor. The other four fields are set
        // afterwards, so the constructor must not read them.
        MedicalPresenter instance = new MedicalPresenter(apiProvider.get(), viewProvider.get());
        // Injection follows the field order, and each value is fetched from its provider again on
        // every call.
        MedicalPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MedicalPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        MedicalPresenterInjector.injectApplication(instance, applicationProvider.get());
        MedicalPresenterInjector.injectPermissions(instance, permissionsProvider.get());
        return instance;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static MedicalPresenterFactory create(n.a.a<MedicalApi> apiProvider, n.a.a<ClockView> viewProvider, n.a.a<RxErrorHandler> errorHandlerProvider, n.a.a<f_2> appManagerProvider, n.a.a<Application> applicationProvider, n.a.a<RxPermissions> permissionsProvider) {
        return new MedicalPresenterFactory(apiProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, permissionsProvider);
    }
}
