/*
 * Supplies one ColumnSuggestPresenter to five activities and three fragments. The Builder collects
 * a LivePlayView and the AppComponent, and initialize() links them into providers. AppComponent
 * services are read through adapter classes, while the model, RxPermissions and presenter are
 * wrapped in DoubleCheck so each exists at most once per component. Every inject call ends in the
 * same presenter provider, so all screens injected by one component instance share one presenter,
 * created on the first injection.
 */
package app.di.component;

import android.app.Application;

import app.di.module.ColumnRxPermissionsFactory;
import app.mvp.contract.LivePlayView;
import app.mvp.model.ColumnModelFactory;
import app.mvp.injection.ColumnPresenterFactory;

import com.app.hongxinglin.mvp.model.ColumnSuggestModel;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.AllDiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.VideoContentActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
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

public final class DaggerColumnComponent implements ColumnComponent {
    public Provider<IRepositoryManager> dataManagerProvider;
    public Provider<ColumnSuggestModel> columnModelProvider;
    public Provider<LivePlayView> columnModule;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> serviceManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Cached provider behind all eight injection methods; its first get() also builds the model
     * and RxPermissions.
     */
    public Provider<ColumnSuggestPresenter> columnPresenterProvider;

    /**
     * Sets up all providers at once, but no model or presenter is created until an injection asks
     * for one.
     */
    public DaggerColumnComponent(
            AppComponent appComponentParam, LivePlayView columnModuleParam) {
        initialize(appComponentParam, columnModuleParam);
    }

    /**
     * Returns a fresh Builder each time. Components built from separate builders share nothing,
     * including the cached presenter.
     */
    public static ColumnComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each field is read when it is passed to a factory, so the order is fixed:
     * dataManagerProvider before the model, columnModule before RxPermissions, and all six inputs
     * before the presenter line.
     */
    public final void initialize(final AppComponent appComponentParam, final LivePlayView columnModuleParam) {
        // This provider is not cached itself; caching happens one level up, on the model provider.
        this.dataManagerProvider = new DataManagerProvider(appComponentParam);
        this.columnModelProvider = DoubleCheck.provider(ColumnModelFactory.create(dataManagerProvider));
        // Constant provider for the view passed to the Builder; both the presenter factory and the
        // RxPermissions factory read it.
        this.columnModule = InstanceFactory.create(columnModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // RxPermissions is built from the view and, through DoubleCheck, only once per component.
        this.rxPermissionsProvider = DoubleCheck.provider(ColumnRxPermissionsFactory.create(columnModule));
        this.columnPresenterProvider =
                DoubleCheck.provider(
                        ColumnPresenterFactory.create(
                                columnModelProvider,
                                columnModule,
                                rxErrorHandlerProvider,
                                serviceManagerProvider,
                                applicationProvider,
                                rxPermissionsProvider));
    }

    /**
     * Activities receive the presenter through BaseActivity_MembersInjector and fragments through
     * BaseFragment_MembersInjector, and both take the same cached instance.
     */
    public final AllDiscussActivity injectAllDiscussActivity(AllDiscussActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    /**
     * Fragment variant; the presenter set here is the same object that an activity injected by
     * this component receives.
     */
    public final ColumnListFragment injectColumnListFragment(ColumnListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    public final ColumnMyEvaluateActivity injectColumnMyEvaluateActivity(ColumnMyEvaluateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    public final ColumnSuggestFragment injectColumnSuggestFragment(ColumnSuggestFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    public final CurriculumIntroduceActivity injectCurriculumIntroduceActivity(
            CurriculumIntroduceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    public final DiscussActivity injectDiscussActivity(DiscussActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    public final DiscussListFragment injectDiscussListFragment(DiscussListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    /**
     * Like the other helpers, it fetches from the cached provider. A new VideoContentActivity
     * therefore still gets a presenter already created for another screen of this component.
     */
    public final VideoContentActivity injectVideoContentActivity(VideoContentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, columnPresenterProvider.get());
        return instance;
    }

    /**
     * Each ColumnComponent method below forwards to the matching typed helper above. The helpers
     * return the instance, which these void methods discard.
     */
    @Override
    public void injectColumnMyEvaluate(ColumnMyEvaluateActivity activity) {
        injectColumnMyEvaluateActivity(activity);
    }

    @Override
    public void injectDiscuss(DiscussActivity activity) {
        injectDiscussActivity(activity);
    }

    @Override
    public void injectVideoContent(VideoContentActivity activity) {
        injectVideoContentActivity(activity);
    }

    @Override
    public void injectColumnList(ColumnListFragment fragment) {
        injectColumnListFragment(fragment);
    }

    @Override
    public void injectColumnSuggest(ColumnSuggestFragment fragment) {
        injectColumnSuggestFragment(fragment);
    }

    @Override
    public void injectAllDiscuss(AllDiscussActivity activity) {
        injectAllDiscussActivity(activity);
    }

    @Override
    public void injectDiscussList(DiscussListFragment fragment) {
        injectDiscussListFragment(fragment);
    }

    @Override
    public void injectCurriculumIntroduce(CurriculumIntroduceActivity activity) {
        injectCurriculumIntroduceActivity(activity);
    }

    public static final class Builder implements ColumnComponent.Builder {
        public LivePlayView columnModule;

        public AppComponent appComponent;

        public Builder() {}

        /**
         * Sets the same columnModule field as setColumnModule despite its parameter name; it is
         * the interface-side way to supply the view.
         */
        @Override
        public ColumnComponent.Builder mainDiscussModule (LivePlayView mainDiscussModule) {
            setColumnModule(mainDiscussModule);
            return this;
        }

        @Override
        public ColumnComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException unless both the view and the AppComponent were set. A null
         * cannot reach this point because both setters reject it first.
         */
        @Override
        public ColumnComponent build() {
            Preconditions.checkBuilderRequirement(columnModule, LivePlayView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerColumnComponent(appComponent, columnModule);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Rejects null at once with NullPointerException, so a null view fails at this setter,
         * while a view that was never set fails in build().
         */
        public Builder setColumnModule(LivePlayView columnModule) {
            Preconditions.checkNotNull(columnModule);
            this.columnModule = columnModule;
            return this;
        }
    }

    /**
     * Each adapter class keeps the AppComponent and calls one accessor on every get(). It fails
     * with NullPointerException and the given message when the accessor returns null.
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

    /**
     * Source of the model's IRepositoryManager, read through repositoryManager() on the
     * AppComponent.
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
     * Supplies the RxErrorHandler that the presenter receives as its third dependency.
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

    /**
     * Exposes the AppComponent's AppManager, which the presenter receives as its fourth
     * dependency.
     */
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
