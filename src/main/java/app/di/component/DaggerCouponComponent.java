/*
 * Supplies one CouponPresenter to CouponDetailActivity and two fragments. Its presenter needs
 * fewer inputs than the other screen components: only the model, the CouponView and the
 * RxErrorHandler. For that reason only the repository and error-handler adapters exist here. The
 * Builder, the build() checks and initialize() follow the same pattern, with AppComponent services
 * read through uncached adapters and the model and presenter cached by DoubleCheck. One presenter
 * therefore serves every screen injected by a component instance.
 */
package app.di.component;

import app.mvp.contract.CouponView;
import app.mvp.model.CouponModelFactory;
import app.mvp.injection.CouponPresenterFactory;

import com.app.hongxinglin.mvp.model.CouponModel;
import com.app.hongxinglin.mvp.presenter.CouponPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.CouponClassFragment;
import com.app.hongxinglin.mvp.ui.person.activity.CouponDetailActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponListFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCouponComponent implements CouponComponent {
    public Provider<IRepositoryManager> dataManagerProvider;
    public Provider<CouponModel> couponModelProvider;
    public Provider<CouponView> couponModule;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Cached: the first injection builds the model and the presenter, and later injections reuse
     * them.
     */
    public Provider<CouponPresenter> couponPresenterProvider;

    public DaggerCouponComponent(
            AppComponent appComponentParam, CouponView couponModuleParam) {
        initialize(appComponentParam, couponModuleParam);
    }

    /**
     * Returns the concrete Builder type, so callers can also reach setCouponModule and
     * setAppComponent without a cast.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because the factories receive the provider fields by value.
     * couponModelProvider, couponModule and rxErrorHandlerProvider must all be assigned before the
     * presenter line.
     */
    public final void initialize(final AppComponent appComponentParam, final CouponView couponModuleParam) {
        this.dataManagerProvider = new DataManagerProvider(appComponentParam);
        this.couponModelProvider = DoubleCheck.provider(CouponModelFactory.create(dataManagerProvider));
        this.couponModule = InstanceFactory.create(couponModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The presenter factory takes the model, the view and the error handler, in that order.
        this.couponPresenterProvider =
                DoubleCheck.provider(
                        CouponPresenterFactory.create(
                                (Provider) couponModelProvider, couponModule, rxErrorHandlerProvider));
    }

    /**
     * Fragments use BaseFragment_MembersInjector and the activity uses
     * BaseActivity_MembersInjector, and all three receive the same cached presenter.
     */
    public final CouponClassFragment injectCouponClassFragment(CouponClassFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
        return instance;
    }

    public final CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
        return instance;
    }

    public final CouponListFragment injectCouponListFragment(CouponListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
        return instance;
    }

    /**
     * These overrides forward to the typed helpers and discard the instance they return.
     */
    @Override
    public void injectCouponClass(CouponClassFragment fragment) {
        injectCouponClassFragment(fragment);
    }

    @Override
    public void injectCouponDetail(CouponDetailActivity couponDetailActivity) {
        injectCouponDetailActivity(couponDetailActivity);
    }

    @Override
    public void injectCouponList(CouponListFragment fragment) {
        injectCouponListFragment(fragment);
    }

    public static final class Builder implements CouponComponent.Builder {
        public CouponView couponModule;

        public AppComponent appComponent;

        public Builder() {}

        @Override
        public CouponComponent.Builder couponModule(CouponView couponModule) {
            setCouponModule(couponModule);
            return this;
        }

        @Override
        public CouponComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if couponModule or appComponent was never set. The setters
         * already turn a null argument into a NullPointerException.
         */
        @Override
        public CouponComponent build() {
            Preconditions.checkBuilderRequirement(couponModule, CouponView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCouponComponent(appComponent, couponModule);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Stores the view for build(); if it is called twice, only the last view is kept.
         */
        public Builder setCouponModule(CouponView couponModule) {
            Preconditions.checkNotNull(couponModule);
            this.couponModule = couponModule;
            return this;
        }
    }

    /**
     * Calls repositoryManager() on each get() and throws NullPointerException with the message if
     * it returns null. The cached model provider is its only consumer in this component.
     */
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

    /**
     * Same adapter pattern, for the error handler passed as the presenter's third argument.
     */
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
}
