package app.clock;

import android.app.Application;

import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import framework.data.AppManager;

import l.b.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.a.a;

/**
 * Each get() builds a fresh ClockPresenter; no instance is kept between calls.
 */
public final class ClockPresenterFactory implements b<ClockPresenter> {

    public final a<ClockApi> clockApi;
    public final a<ClockView> clockView;
    public final a<RxErrorHandler> errorHandler;
    public final a<AppManager> dataManager;
    public final a<Application> application;
    public final a<RxPermissions> permissions;

    public ClockPresenterFactory(a<ClockApi> clockApi,
                                 a<ClockView> clockView,
                                 a<RxErrorHandler> errorHandler,
                                 a<AppManager> dataManager,
                                 a<Application> application,
                                 a<RxPermissions> permissions) {
        this.clockApi = clockApi;
        this.clockView = clockView;
        this.errorHandler = errorHandler;
        this.dataManager = dataManager;
        this.application = application;
        this.permissions = permissions;
    }

    /**
     * Takes the same arguments in the same order as the constructor; a new dependency must be
     * added to both.
     */
    public static ClockPresenterFactory create(a<ClockApi> clockApi,
                                               a<ClockView> clockView,
                                               a<RxErrorHandler> errorHandler,
                                               a<AppManager> dataManager,
                                               a<Application> application,
                                               a<RxPermissions> permissions) {
        return new ClockPresenterFactory(clockApi, clockView, errorHandler, dataManager, application, permissions);
    }

    @Override
    public ClockPresenter get() {
        // Only the api and the view go through the constructor. The other four are set after
        // construction, so the ClockPresenter constructor cannot use them.
        ClockPresenter presenter = new ClockPresenter(clockApi.get(), clockView.get());
        // The order of these four calls does not matter, since each one sets a separate field.
        ClockPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        ClockPresenterInjector.injectDataManager(presenter, dataManager.get());
        ClockPresenterInjector.injectApplication(presenter, application.get());
        ClockPresenterInjector.injectPermissions(presenter, permissions.get());
        return presenter;
    }
}
