/*
 * Wires the course detail screens to one presenter in the same way as the study component, but
 * around an OrderView2 and a SystemClassDetailModel. The Builder takes the AppComponent and the
 * view, the constructor runs initialize, and initialize links repository, error handler, app
 * manager and application providers from the AppComponent with a memoized model, permissions
 * object and presenter. Each of the four inject overloads forwards to an injectX method that
 * stores that one presenter in the screen's mPresenter field, so every screen built through the
 * same component instance shares it.
 */
package app.di.component;

import android.app.Application;

import app.di.module.SystemRxPermissionsFactory;
import app.mvp.contract.OrderView2;
import app.mvp.injection.SystemClassDetailPresenterFactory;
import app.mvp.model.SystemClassDetailModelModule;
import com.app.hongxinglin.mvp.model.SystemClassDetailModel;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ImgTxtContentActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the course detail screens with a shared {@link SystemClassDetailPresenter}.
 */
public final class DaggerSystemClassDetailComponent implements SystemClassDetailComponent {
    /**
     * Filled in only by initialize; they are null until the constructor runs.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    /**
     * Memoized: the model is created from the repository manager on the first get and then reused.
     */
    public Provider<SystemClassDetailModel> systemClassDetailModelProvider;
    public Provider<OrderView2> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    /**
     * The presenter shared by every screen injected through this component; built on the first get
     * only.
     */
    public Provider<SystemClassDetailPresenter> systemClassDetailPresenterProvider;

    public static SystemClassDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each inject overload satisfies the component interface and delegates to its injectX
     * counterpart.
     */
    @Override
    public void inject(ImgTxtContentActivity activity) {
        injectImgTxtContentActivity(activity);
    }

    @Override
    public void inject(SystemClassDetailActivity activity) {
        injectSystemClassDetailActivity(activity);
    }

    @Override
    public void inject(ColumnHeaderFragment fragment) {
        injectColumnHeaderFragment(fragment);
    }

    @Override
    public void inject(CurriculumDetailActivity activity) {
        injectCurriculumDetailActivity(activity);
    }

    /**
     * Provider creation order must follow the dependencies, because each create call captures the
     * current field values; the presenter line therefore comes last.
     */
    public final void initialize(AppComponent appComponent, OrderView2 view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        systemClassDetailModelProvider = DoubleCheck.provider(SystemClassDetailModelModule.create(repositoryManagerProvider));
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // RxPermissions is built from the view provider and memoized, giving one instance per
        // component.
        rxPermissionsProvider = DoubleCheck.provider(SystemRxPermissionsFactory.create(viewProvider));
        // DoubleCheck ensures the presenter is constructed once from its six providers, however
        // many screens are injected.
        systemClassDetailPresenterProvider = DoubleCheck.provider(SystemClassDetailPresenterFactory.create((Provider) systemClassDetailModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
    }

    /**
     * Fetches the shared presenter and stores it through the framework's fragment members
     * injector, then returns the same fragment.
     */
    public final ColumnHeaderFragment injectColumnHeaderFragment(ColumnHeaderFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, systemClassDetailPresenterProvider.get());
        return fragment;
    }

    public final CurriculumDetailActivity injectCurriculumDetailActivity(CurriculumDetailActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, systemClassDetailPresenterProvider.get());
        return activity;
    }

    public final ImgTxtContentActivity injectImgTxtContentActivity(ImgTxtContentActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, systemClassDetailPresenterProvider.get());
        return activity;
    }

    public final SystemClassDetailActivity injectSystemClassDetailActivity(SystemClassDetailActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, systemClassDetailPresenterProvider.get());
        return activity;
    }

    /**
     * Reached through Builder.build, which guarantees both arguments are non-null.
     */
    public DaggerSystemClassDetailComponent(AppComponent appComponent, OrderView2 view) {
        initialize(appComponent, view);
    }

    /**
     * Forwards to the AppComponent on each get and fails fast with a NullPointerException if it
     * returns null; the three providers below do the same for their accessors.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Both setters are required before build; each rejects null with a NullPointerException and
     * returns this for chaining.
     */
    public static final class Builder implements SystemClassDetailComponent.Builder {
        public OrderView2 view;
        public AppComponent appComponent;

        public Builder() {}

        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Supplies the OrderView2 that becomes the view provider's fixed value.
         */
        @Override
        public Builder curriculumModule(OrderView2 view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public SystemClassDetailComponent build() {
            // Missing view or appComponent makes build throw IllegalStateException instead of
            // returning a half-wired component.
            Preconditions.checkBuilderRequirement(view, OrderView2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSystemClassDetailComponent(appComponent, view);
        }
    }
}
