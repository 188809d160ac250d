/*
 * Assembles the provider graph that gives UriDispatchActivity its presenter. A builder checks an
 * AppComponent and a MessageView and passes them to the constructor. Its initialize call adapts
 * the AppComponent's repository manager, error handler, app manager and application into providers
 * and wraps the view with InstanceFactory. From these it derives three DoubleCheck-cached objects
 * per component: a UriDispatchModel, an RxPermissions built from the view, and the presenter that
 * receives all of them. The single inject method sets that presenter on the activity.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.model.UriDispatchModel;
import com.app.hongxinglin.mvp.presenter.UriDispatchPresenter;
import com.app.hongxinglin.mvp.ui.webview.UriDispatchActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.di.module.RepositoryProviders;
import app.mvp.contract.MessageView;
import app.mvp.model.ServiceProviders;
import app.mvp.injection.UriDispatchPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;

/**
 * rawtypes is suppressed for the untyped Provider cast that is handed to
 * UriDispatchPresenterFactory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUriDispatchComponent implements UriDispatchComponent {
    public Provider<UriDispatchModel> uriDispatchModelProvider;

    public Provider<IRepositoryManager> dataServiceProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    // Returns the MessageView passed to the constructor. It also feeds the RxPermissions provider.
    public Provider<MessageView> uriDispatchModuleProvider;

    public Provider<AppManager> appManagerProvider;

    public Provider<Application> applicationProvider;

    // Supplies RxPermissions, which is created from uriDispatchModuleProvider once and then
    // reused.
    public Provider<RxPermissions> repositoryProvider;

    // Cached, so repeated injections by one component give every activity the same presenter
    // instance.
    public Provider<UriDispatchPresenter> uriDispatchPresenterProvider;

    // Goes straight to initialize with no null checks; missing inputs are rejected only in
    // build().
    public DaggerUriDispatchComponent(AppComponent appComponentParam, MessageView uriDispatchModuleParam) {
        initialize(appComponentParam, uriDispatchModuleParam);
    }

    public static UriDispatchComponent.Builder builder() {
        return new DaggerUriDispatchComponentBuilder();
    }

    // Builds the provider graph; model, permissions and presenter are cached through DoubleCheck.
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponentParam, MessageView uriDispatchModuleParam) {

        // Must come before the model line, which passes this field's value at that moment into
        // ServiceProviders.create.
        this.dataServiceProvider = new DataServiceProvider(appComponentParam);
        this.uriDispatchModelProvider = DoubleCheck.provider(ServiceProviders.create(dataServiceProvider));

        this.uriDispatchModuleProvider = InstanceFactory.create(uriDispatchModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // Placed after uriDispatchModuleProvider is assigned. Reading that field any earlier would
        // pass null to RepositoryProviders.create.
        this.repositoryProvider = DoubleCheck.provider(RepositoryProviders.create(uriDispatchModuleProvider));

        // the presenter factory takes the model provider as a raw Provider
        this.uriDispatchPresenterProvider = DoubleCheck.provider(UriDispatchPresenterFactory.create(
                (Provider) uriDispatchModelProvider, uriDispatchModuleProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider, repositoryProvider));

    }

    // Java does not allow two methods with the same name and parameter type, so the variant that
    // returns the activity carries the suffix 2.
    @Override
    public void injectUriDispatchActivity(UriDispatchActivity uriDispatchActivity) {
        injectUriDispatchActivity2(uriDispatchActivity);
    }

    // Gets the cached presenter, which is built on the first call, and stores it through
    // BaseActivity_MembersInjector.injectMPresenter before returning the activity.
    @SuppressWarnings("unchecked")
    public final UriDispatchActivity injectUriDispatchActivity2(UriDispatchActivity uriDispatchActivity) {
        BaseActivity_MembersInjector.injectMPresenter(uriDispatchActivity, uriDispatchPresenterProvider.get());
        return uriDispatchActivity;
    }

    // Holds the inputs until build(). Each setter rejects null immediately with
    // NullPointerException.
    public static final class DaggerUriDispatchComponentBuilder implements UriDispatchComponent.Builder {
        public AppComponent appComponent;

        public MessageView uriDispatchModule;

        public DaggerUriDispatchComponentBuilder() {
        }

        @Override
        public DaggerUriDispatchComponentBuilder setAppComponent(AppComponent builderAppComponent) {
            this.appComponent = Preconditions.checkNotNull(builderAppComponent);
            return this;
        }

        @Override
        public DaggerUriDispatchComponentBuilder setUriDispatchModule(MessageView builderUriDispatchModule) {
            this.uriDispatchModule = Preconditions.checkNotNull(builderUriDispatchModule);
            return this;
        }


        @Override
        public UriDispatchComponent build() {
            // The view is checked first, so a builder missing both inputs reports MessageView in
            // its IllegalStateException.
            Preconditions.checkBuilderRequirement(uriDispatchModule, MessageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUriDispatchComponent(appComponent, uriDispatchModule);
        }
    }

    // A thin adapter: every get() reads repositoryManager() from the AppComponent again and throws
    // NullPointerException with the message below if it is null.
    public static class DataServiceProvider implements Provider<IRepositoryManager> {

        public final AppComponent appComponent;

        public DataServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager dataManager = appComponent.repositoryManager();
            return Preconditions.checkNotNull(
                    dataManager, "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same adapter shape for rxErrorHandler(), with no caching.
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {

        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            return Preconditions.checkNotNull(
                    rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same adapter shape for appManager(), with no caching.
    public static class AppManagerProvider implements Provider<AppManager> {

        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            return Preconditions.checkNotNull(
                    appManager, "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same adapter shape for application(), with no caching.
    public static class ApplicationProvider implements Provider<Application> {

        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            return Preconditions.checkNotNull(
                    application, "Cannot return null from a non-@Nullable component method");
        }
    }

}
