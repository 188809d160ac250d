/*
 * Wires the second search screen: the Builder takes a PageLoadView and an AppComponent, and the
 * built component gives SearchSecondActivity a SearchPresenter through its one inject method.
 * Unlike the medical-card, pay and person components, no RxPermissions is created; the presenter
 * factory takes five providers: a cached SearchModel over the repository manager, the view, and
 * the error handler, app manager and application read from the AppComponent. The model and
 * presenter are each created once per component instance.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.PageLoadView;
import com.app.hongxinglin.mvp.model.SearchModel_Factory;
import com.app.hongxinglin.mvp.presenter.SearchPresenter_Factory;
import com.app.hongxinglin.mvp.model.SearchModel;
import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchSecondComponent {
    public Provider<PageLoadView> module;

    public Provider<IRepositoryManager> repositoryProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    public Provider<AppManager> serviceProvider;

    public Provider<Application> applicationProvider;

    public Provider<SearchModel> searchModel;

    /**
     * Read by the only inject path; the first get() creates the presenter, and later calls return
     * it.
     */
    public Provider<SearchPresenter> searchPresenter;

    /**
     * Runs initialize immediately, so the providers exist before inject can be called.
     */
    public DaggerSearchComponent(
            AppComponent appComponent, PageLoadView module) {
        initialize(appComponent, module);
    }

    public static SearchSecondComponent.Builder builder() {
        return new Builder();
    }

    // Model and presenter are created once and cached; the rest come from the app component.
    public final void initialize(final AppComponent appComponent, final PageLoadView module) {
        // Must precede the model factory, which receives this field's current value.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.searchModel = DoubleCheck.provider(SearchModel_Factory.create(repositoryProvider));
        // Inside this method the parameter module shadows the field, so this.module names the
        // provider field and the bare name the PageLoadView.
        this.module = InstanceFactory.create(module);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // No unchecked suppression is needed here because no raw cast is made.
        this.searchPresenter =
                DoubleCheck.provider(
                        SearchPresenter_Factory.create(
                                searchModel,
                                this.module,
                                errorHandlerProvider,
                                serviceProvider,
                                applicationProvider));
    }

    @Override
    public void inject(SearchSecondActivity secondActivity) {
        // Delegates and discards the returned activity.
        injectSearchSecondActivity(secondActivity);
    }

    public final SearchSecondActivity injectSearchSecondActivity(SearchSecondActivity instance) {
        // Sets the cached presenter; a second inject on the same component assigns the same
        // object.
        BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenter.get());
        return instance;
    }

    /**
     * Setters reject null at once and return this; build() checks that both were set.
     */
    public static final class Builder implements SearchSecondComponent.Builder {
        public PageLoadView module;

        public AppComponent appComponent;

        @Override
        public Builder searchSecondModule(PageLoadView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public SearchSecondComponent build() {
            // IllegalStateException naming the missing type if a setter was skipped, before any
            // component is made.
            Preconditions.checkBuilderRequirement(module, PageLoadView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchComponent(appComponent, module);
        }
    }

    /**
     * Uncached adapter around appManager(); each get() asks the AppComponent again.
     */
    public static class ServiceProvider implements Provider<AppManager> {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            // A null from the component throws NullPointerException with this message.
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for RxErrorHandler, and below for the repository manager and Application.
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
