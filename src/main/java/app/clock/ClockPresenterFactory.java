/*
 * Dagger factory that assembles a ClockPresenter. It first constructs the presenter from the model
 * and the view. It then hands the presenter to ClockPresenterInjector to fill four more fields:
 * error handler, app manager, application and permissions. Because those fields are set only after
 * the constructor returns, the constructor body cannot rely on them.
 */
package app.clock;

import android.app.Application;

import com.app.hongxinglin.mvp.clock.ClockModel;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ClockPresenterFactory implements Factory<ClockPresenter> {

    /**
     * The field is named clockApi but supplies the ClockModel, not an API interface.
     */
    public final Provider<ClockModel> clockApi;
    public final Provider<ClockView> clockView;
    public final Provider<RxErrorHandler> errorHandler;
    /**
     * The field is named dataManager but provides the AppManager.
     */
    public final Provider<AppManager> dataManager;
    public final Provider<Application> application;
    public final Provider<RxPermissions> permissions;

    public ClockPresenterFactory(Provider<ClockModel> clockApi,
                                 Provider<ClockView> clockView,
                                 Provider<RxErrorHandler> errorHandler,
                                 Provider<AppManager> dataManager,
                                 Provider<Application> application,
                                 Provider<RxPermissions> permissions) {
        this.clockApi = clockApi;
        this.clockView = clockView;
        this.errorHandler = errorHandler;
        this.dataManager = dataManager;
        this.application = application;
        this.permissions = permissions;
    }

    public static ClockPresenterFactory create(Provider<ClockModel> clockApi,
                                               Provider<ClockView> clockView,
                                               Provider<RxErrorHandler> errorHandler,
                                               Provider<AppManager> dataManager,
                                               Provider<Application> application,
                                               Provider<RxPermissions> permissions) {
        return new ClockPresenterFactory(clockApi, clockView, errorHandler, dataManager, application, permissions);
    }

    @Override
    public ClockPresenter get() {
        // Only the model and the view go through the constructor. Every other dependency is
        // assigned afterwards by field injection.
        ClockPresenter presenter = new ClockPresenter(clockApi.get(), clockView.get());
        ClockPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        ClockPresenterInjector.injectDataManager(presenter, dataManager.get());
        ClockPresenterInjector.injectApplication(presenter, application.get());
        ClockPresenterInjector.injectPermissions(presenter, permissions.get());
        return presenter;
    }
}
