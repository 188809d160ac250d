/*
 * Wires a CollectInfoPresenter into CollectInfoActivity. The Builder collects a
 * CollectionDetailView and the shared AppComponent, and build() checks both and hands them to the
 * constructor. initialize() then turns them into a chain of providers: app-wide services are read
 * through small AppComponent adapters, while the model, RxPermissions and presenter are wrapped in
 * DoubleCheck so each is created at most once per component. Nothing is built until the first
 * injection calls get() on the presenter provider, which then pulls its six inputs.
 */
package app.di.component;

import android.app.Application;

import app.di.module.CollectInfoRxPermissionsFactory;
import app.mvp.contract.CollectionDetailView;
import app.mvp.model.CollectInfoModelFactory;
import app.mvp.injection.CollectInfoPresenterFactory;

import com.app.hongxinglin.mvp.model.CollectInfoModel;
import com.app.hongxinglin.mvp.presenter.CollectInfoPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.CollectInfoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCollectInfoComponent implements CollectInfoComponent {
    public Provider<IRepositoryManager> dataManagerProvider;
    public Provider<CollectInfoModel> collectInfoModelProvider;
    public Provider<CollectionDetailView> collectInfoModule;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> serviceManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Holds one cached presenter, so every activity injected through the same component instance
     * receives that same object.
     */
    public Provider<CollectInfoPresenter> collectInfoPresenterProvider;

    public DaggerCollectInfoComponent(
            AppComponent appComponentParam, CollectionDetailView collectInfoModuleParam) {
        initialize(appComponentParam, collectInfoModuleParam);
    }

    public static CollectInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory receives the provider fields by value. A
     * provider must be assigned before any factory that takes it, so moving the presenter line
     * above rxPermissionsProvider would hand that factory null.
     */
    public final void initialize(
            final AppComponent appComponentParam, final CollectionDetailView collectInfoModuleParam) {
        // Not cached: each get() asks the AppComponent again. Only the model provider below
        // consumes it, and that provider is cached.
        this.dataManagerProvider = new DataManagerProvider(appComponentParam);
        this.collectInfoModelProvider = DoubleCheck.provider(CollectInfoModelFactory.create(dataManagerProvider));
        // Wraps the view that was passed in as a constant provider, shared by the RxPermissions
        // factory and the presenter factory.
        this.collectInfoModule = InstanceFactory.create(collectInfoModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // RxPermissions is derived from the view instance, and DoubleCheck keeps one per
        // component.
        this.rxPermissionsProvider =
                DoubleCheck.provider(CollectInfoRxPermissionsFactory.create(collectInfoModule));
        this.collectInfoPresenterProvider =
                DoubleCheck.provider(
                        CollectInfoPresenterFactory.create(
                                collectInfoModelProvider,
                                collectInfoModule,
                                rxErrorHandlerProvider,
                                serviceManagerProvider,
                                applicationProvider,
                                rxPermissionsProvider));
    }

    /**
     * Runs on every injection. The first call triggers construction of the model, RxPermissions
     * and presenter, and later calls reuse them and only set the activity's presenter field.
     */
    public final CollectInfoActivity injectCollectInfoActivity(CollectInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, collectInfoPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectCollectInfo(CollectInfoActivity activity) {
        injectCollectInfoActivity(activity);
    }

    public static final class Builder implements CollectInfoComponent.Builder {
        public CollectionDetailView collectInfoModule;

        public AppComponent appComponent;

        public Builder() {}

        /**
         * Interface form of setCollectInfoModule; it returns this so calls can be chained before
         * build().
         */
        @Override
        public CollectInfoComponent.Builder collectInfoModule(CollectionDetailView collectInfoModule) {
            setCollectInfoModule(collectInfoModule);
            return this;
        }

        @Override
        public CollectInfoComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException if either setter was never called. The setters already
         * reject null with a NullPointerException, so at this point each value is either set or
         * was never supplied.
         */
        @Override
        public CollectInfoComponent build() {
            Preconditions.checkBuilderRequirement(collectInfoModule, CollectionDetailView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCollectInfoComponent(appComponent, collectInfoModule);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder setCollectInfoModule(CollectionDetailView collectInfoModule) {
            Preconditions.checkNotNull(collectInfoModule);
            this.collectInfoModule = collectInfoModule;
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to Provider, and the three classes below follow the same
     * pattern. Each get() reads the accessor anew and throws NullPointerException with the given
     * message if it returns null.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ServiceManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
