/*
 * Field setters used by MedicalPresenterFactory after it builds a presenter. Each one writes a
 * single dependency straight into a MedicalPresenter field, so those fields must be reachable from
 * this package.
 */
package app.medical.contract;

import android.app.Application;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalPresenterInjector {

    public static void injectErrorHandler(MedicalPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MedicalPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(MedicalPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the rxPermissions field, whose name differs from the method's.
     */
    public static void injectPermissions(MedicalPresenter instance, RxPermissions permissions) {
        instance.rxPermissions = permissions;
    }

}
