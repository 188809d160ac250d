/*
 * Static setters that assign dependencies straight onto ClockPresenter's fields. ClockPresenter
 * lives in another package, so the language requires those fields to be public for these
 * assignments to compile.
 */
package app.clock;

import android.app.Application;

import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockPresenterInjector {
    /**
     * Overwrites the field on each call. A second call replaces the earlier AppManager.
     */
    public static void injectDataManager(ClockPresenter clockPresenter, AppManager dataManager) {
        clockPresenter.dataManager = dataManager;
    }

    public static void injectApplication(ClockPresenter clockPresenter, Application application) {
        clockPresenter.application = application;
    }

    public static void injectErrorHandler(ClockPresenter clockPresenter, RxErrorHandler errorHandler) {
        clockPresenter.errorHandler = errorHandler;
    }

    public static void injectPermissions(ClockPresenter clockPresenter, RxPermissions permissions) {
        clockPresenter.permissions = permissions;
    }
}
