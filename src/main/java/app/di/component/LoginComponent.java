/*
 * Acts as the UserComponent for the login, agreement and about-us screens, and gives each one the
 * same cached LoginPresenter. In initialize, a repository-manager provider feeds a cached
 * LoginModel, and the activity view is wrapped as a fixed-instance provider. Four more providers
 * supply the error handler, app manager, application and a cached RxPermissions, and all of them
 * feed the cached presenter. Nothing is built until the first injection calls get. The model,
 * RxPermissions and presenter are then created once per component instance.
 */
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
import app.mvp.injection.LoginPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class LoginComponent implements UserComponent {
    /**
     * Assigned inside the loginModelProvider expression in initialize rather than on a line of its
     * own.
     */
    public javax.inject.Provider<IRepositoryManager> dataManagerProvider;
    public javax.inject.Provider<LoginModel> loginModelProvider;
    /**
     * Returns the ActivityView given to the builder, the same object on every get.
     */
    public javax.inject.Provider<ActivityView> loginModule;
    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public javax.inject.Provider<AppManager> appConfigProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Cached with DoubleCheck, so all three inject methods on one component receive one presenter
     * instance; a separate presenter needs a new component.
     */
    public javax.inject.Provider<LoginPresenter> loginPresenterProvider;

    public LoginComponent(AppComponent appComponent, ActivityView module) {
        this.initialize(appComponent, module);
    }

    public static Builder builder() {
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

    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponent, ActivityView module) {
        // The repository provider is created and stored in the same expression because the model
        // factory takes it as its argument. The model itself is built once, on the first get.
        this.loginModelProvider =
                dagger.internal.DoubleCheck.provider(LoginModel_Factory.create(this.dataManagerProvider = new DataManagerProvider(appComponent)));
        // Wraps the view, already null-checked by the builder, so it can be passed where a
        // Provider is expected.
        this.loginModule = dagger.internal.InstanceFactory.create(module);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.appConfigProvider = new AppConfigProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The RxPermissions factory receives only appConfigProvider, which is backed by
        // appComponent.appManager(), not the activity being injected.
        this.rxPermissionsProvider = dagger.internal.DoubleCheck.provider(RxPermissionsModule_ProvideRxPermissionsFactory.create(this.appConfigProvider));
        // Every provider passed here must already be assigned above, or the factory would capture
        // null. The raw Provider cast on the model provider is what the unchecked suppression on
        // initialize covers.
        this.loginPresenterProvider = dagger.internal.DoubleCheck.provider(LoginPresenterFactory.create((javax.inject.Provider) this.loginModelProvider, this.loginModule, this.errorHandlerProvider, this.appConfigProvider, this.applicationProvider, this.rxPermissionsProvider));
    }

    public final AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        // Returns the cached presenter, the same object the login and agreement activities receive
        // from this component.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.loginPresenterProvider.get());
        return instance;
    }

    public final LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.loginPresenterProvider.get());
        return instance;
    }

    public final AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.loginPresenterProvider.get());
        return instance;
    }

    public static final class Builder implements UserComponent.Builder {
        public app.mvp.contract.ActivityView module;
        public AppComponent appComponent;

        public Builder() {
        }

        @Override
        public UserComponent.Builder setUserModule(ActivityView module) {
            // Delegates to userModule so the null check lives in one place.
            LoginComponent.Builder.this.userModule(module);
            return this;
        }

        @Override
        public UserComponent.Builder setAppComponent(AppComponent appComponent) {
            LoginComponent.Builder.this.appComponent(appComponent);
            return this;
        }

        @Override
        public LoginComponent build() {
            // build throws IllegalStateException if either setter was skipped; the view is checked
            // before the AppComponent.
            dagger.internal.Preconditions.checkBuilderRequirement(LoginComponent.Builder.this.module, ActivityView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(LoginComponent.Builder.this.appComponent, AppComponent.class);
            return new LoginComponent(LoginComponent.Builder.this.appComponent, LoginComponent.Builder.this.module);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException immediately rather than at build.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            LoginComponent.Builder.this.appComponent = appComponent;
            return this;
        }

        public Builder userModule(ActivityView module) {
            dagger.internal.Preconditions.checkNotNull(module);
            LoginComponent.Builder.this.module = module;
            return this;
        }
    }

    /**
     * Each of the four provider classes below holds only the AppComponent. It calls the
     * AppComponent on every get and throws NullPointerException with the given message if the call
     * returns null.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.appComponent.application();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Supplies the AppManager; the same provider instance is given to both the RxPermissions
     * factory and the presenter factory.
     */
    public static class AppConfigProvider implements javax.inject.Provider<AppManager> {
        public final AppComponent appComponent;

        public AppConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = this.appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler errorHandler = this.appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }

    public static class DataManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager dataManager = this.appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
            return dataManager;
        }
    }
}
