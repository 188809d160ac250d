/*
 * Sets up the payment screens: the Builder takes an OrderView and an AppComponent, and the
 * component it builds gives PayActivity and PaySuccessActivity a PayPresenter when they are
 * injected. initialize chains providers so the presenter receives a cached PayModel over the
 * repository manager, the view, RxPermissions made from that view, and the error handler, app
 * manager and application read from the AppComponent. Because DoubleCheck caches the presenter,
 * both activities injected through one component instance share one presenter object.
 */
package app.di.component;

import android.app.Application;

import com.app.core.di.module.PayModule_ProvideRxPermissionsFactory;
import app.mvp.contract.OrderView;
import com.app.core.mvp.model.PayModel_Factory;
import app.mvp.injection.PayPresenterFactory;
import com.app.hongxinglin.mvp.model.PayModel;
import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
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

public final class DaggerPayComponent implements PayComponent {
    /**
     * Provider for the OrderView passed to the builder; RxPermissions and the presenter both draw
     * on it.
     */
    public Provider<OrderView> module;

    public Provider<IRepositoryManager> repositoryProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    public Provider<AppManager> serviceProvider;

    public Provider<Application> applicationProvider;

    public Provider<RxPermissions> rxPermissionsProvider;

    public Provider<PayModel> payModel;

    public Provider<PayPresenter> presenterProvider;

    /**
     * Runs initialize at once, so every provider exists before any inject method can be called.
     */
    public DaggerPayComponent(
            AppComponent appComponent, OrderView mView) {
        initialize(appComponent, mView);
    }

    public static PayComponent.Builder builder() {
        return new Builder();
    }


    // Model, RxPermissions and presenter are created once and cached; the rest come from the app component.
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponent, final OrderView mView) {
        // Must come before the PayModel factory, which captures this provider's current value; the
        // same rule orders module before RxPermissions.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.payModel = DoubleCheck.provider(PayModel_Factory.create(repositoryProvider));
        this.module = InstanceFactory.create(mView);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.rxPermissionsProvider =
                DoubleCheck.provider(PayModule_ProvideRxPermissionsFactory.create(module));
        // The raw Provider cast on payModel skips the generic type check, which is why the method
        // carries the unchecked suppression.
        this.presenterProvider =
                DoubleCheck.provider(
                        PayPresenterFactory.create(
                                (Provider) payModel,
                                module,
                                errorHandlerProvider,
                                serviceProvider,
                                applicationProvider,
                                rxPermissionsProvider));
    }

    @Override
    public void injectPayActivity(PayActivity payActivity) {
        // Returns nothing; the returning variant below does the work.
        injectPayActivity2(payActivity);
    }

    @Override
    public void injectPaySuccessActivity(PaySuccessActivity paySuccessActivity) {
        injectPaySuccessActivity2(paySuccessActivity);
    }

    public final PayActivity injectPayActivity2(PayActivity instance) {
        // The first get() creates the presenter; an inject of the other activity on the same
        // component then receives that same instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final PaySuccessActivity injectPaySuccessActivity2(PaySuccessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the view and AppComponent; setters reject null at once and return this, and build()
     * creates a new component with its own cached objects each time it is called.
     */
    public static final class Builder implements PayComponent.Builder {
        public OrderView module;

        public AppComponent appComponent;

        @Override
        public Builder view(OrderView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The stored component is what the four adapters in initialize query; none of its
         * accessors runs until a provider's get().
         */
        @Override
        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public PayComponent build() {
            // Fails with IllegalStateException if view(...) was never called, before the
            // AppComponent check and before any construction.
            Preconditions.checkBuilderRequirement(module, OrderView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPayComponent(appComponent, module);
        }
    }

    /**
     * Uncached adapter: each get() calls appManager() on the AppComponent again.
     */
    public static class ServiceProvider implements Provider<AppManager> {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            // Turns a null result into a NullPointerException with this message.
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the RxErrorHandler; the repository and application adapters below
     * follow it too.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent component;

        public ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent component;

        public ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
