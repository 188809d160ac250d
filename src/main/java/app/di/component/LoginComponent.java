package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.model.LoginModel;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AboutUsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.module.RxPermissionsModule_ProvideRxPermissionsFactory;
import app.mvp.contract.ActivityView;
import app.mvp.model.LoginModel_Factory;
import app.mvp.presenter.LoginPresenter_Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves the AboutUs, Login and Agreement activities, and all three take their presenter from
 * loginPresenterProvider.
 */
public final class LoginComponent implements UserComponent {
    public n.a.a<k.n.a.d.j_2> dataManagerProvider;
    public n.a.a<LoginModel> loginModelProvider;
    public n.a.a<ActivityView> loginModule;
    public n.a.a<RxErrorHandler> errorHandlerProvider;
    public n.a.a<k.n.a.d.f_2> appConfigProvider;
    public n.a.a<Application> applicationProvider;
    public n.a.a<RxPermissions> rxPermissionsProvider;
    public n.a.a<LoginPresenter> loginPresenterProvider;

    /**
     * initialize() builds every provider, so the inject methods may call
     * loginPresenterProvider.get() right away.
     */
    public LoginComponent(k.n.a.b.a.a appComponent, ActivityView module) {
        this.initialize(appComponent, module);
    }

    public static UserComponent.Builder builder() {
        return new LoginComponent.Builder();
    }

    @Override
    public void injectAboutUs(AboutUsActivity activity) {
        this.injectAboutUsActivity2(activity);
    }

    @Override
    public void injectLogin(LoginActivity activity) {
        this.injectLoginActivity(activity);
    }

    @Override
    public void injectAgreement(AgreementActivity activity) {
        this.injectAgreementActivity2(activity);
    }

    /**
     * Order matters. rxPermissionsProvider takes appConfigProvider, and loginPresenterProvider
     * takes all six other providers, so each must be assigned before the line that reads it. A
     * later assignment would pass null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(k.n.a.b.a.a appComponent, ActivityView module) {
        this.loginModelProvider =
                l.b.a.b(LoginModel_Factory.create(this.dataManagerProvider = new DataManagerProvider(appComponent)));
        this.loginModule = l.b.c.a(module);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.appConfigProvider = new AppConfigProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The RxPermissions factory receives only appConfigProvider, which is backed by
        // appComponent.a(), not the activity being injected.
        this.rxPermissionsProvider = l.b.a.b(RxPermissionsModule_ProvideRxPermissionsFactory.create(this.appConfigProvider));
        this.loginPresenterProvider = l.b.a.b(LoginPresenter_Factory.create(this.loginModelProvider, this.loginModule, this.errorHandlerProvider, this.appConfigProvider, this.applicationProvider, this.rxPermissionsProvider));
    }

    /**
     * AboutUsActivity belongs to this login component and gets the same presenter provider as
     * LoginActivity.
     */
    public final AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        k.n.a.a.b.a(instance, this.loginPresenterProvider.get());
        return instance;
    }

    public final LoginActivity injectLoginActivity(LoginActivity instance) {
        k.n.a.a.b.a(instance, this.loginPresenterProvider.get());
        return instance;
    }

    public final AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
        k.n.a.a.b.a(instance, this.loginPresenterProvider.get());
        return instance;
    }

    public static final class Builder implements UserComponent.Builder {
        public app.mvp.contract.ActivityView module;
        public k.n.a.b.a.a appComponent;

        public Builder() {
        }

        /**
         * Stores the view through userModule, whose name differs from this interface method.
         */
        @Override
        public UserComponent.Builder setUserModule(ActivityView module) {
            LoginComponent.Builder.this.userModule(module);
            return this;
        }

        @Override
        public UserComponent.Builder setAppComponent(k.n.a.b.a.a appComponent) {
            LoginComponent.Builder.this.appComponent(appComponent);
            return this;
        }

        @Override
        public UserComponent build() {
            // The view module is checked before appComponent, and both checks run before the
            // constructor.
            l.b.d.a(LoginComponent.Builder.this.module, ActivityView.class);
            l.b.d.a(LoginComponent.Builder.this.appComponent, k.n.a.b.a.a.class);
            return new LoginComponent(LoginComponent.Builder.this.appComponent, LoginComponent.Builder.this.module);
        }

        public Builder appComponent(k.n.a.b.a.a appComponent) {
            l.b.d.b(appComponent);
            LoginComponent.Builder.this.appComponent = appComponent;
            return this;
        }

        public Builder userModule(ActivityView module) {
            l.b.d.b(module);
            LoginComponent.Builder.this.module = module;
            return this;
        }
    }

    public static class ApplicationProvider implements n.a.a<Application> {
        public final k.n.a.b.a.a appComponent;

        public ApplicationProvider(k.n.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.appComponent.application();
            l.b.d.c(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    public static class AppConfigProvider implements n.a.a<k.n.a.d.f_2> {
        public final k.n.a.b.a.a appComponent;

        public AppConfigProvider(k.n.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k.n.a.d.f_2 get() {
            k.n.a.d.f_2 appManager = this.appComponent.a();
            l.b.d.c(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    public static class ErrorHandlerProvider implements n.a.a<RxErrorHandler> {
        public final k.n.a.b.a.a appComponent;

        public ErrorHandlerProvider(k.n.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler errorHandler = this.appComponent.e();
            l.b.d.c(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }

    /**
     * Like the other provider classes here, this re-reads appComponent on every get(); none of
     * them caches a value.
     */
    public static class DataManagerProvider implements n.a.a<k.n.a.d.j_2> {
        public final k.n.a.b.a.a appComponent;

        public DataManagerProvider(k.n.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k.n.a.d.j_2 get() {
            k.n.a.d.j_2 dataManager = this.appComponent.h();
            l.b.d.c(dataManager, "Cannot return null from a non-@Nullable component method");
            return dataManager;
        }
    }
}
