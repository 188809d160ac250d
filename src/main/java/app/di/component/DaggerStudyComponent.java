/*
 * Builds and wires the object graph for the study and exam screens. A Builder collects the
 * app-wide AppComponent and the ExamView, and build passes both to the constructor, which calls
 * initialize to set up a chain of providers. The repository manager, error handler, app manager
 * and application are pulled from the AppComponent through small nested providers. The model, the
 * permissions object and the presenter are wrapped in DoubleCheck, so each is created at most once
 * per component instance. Every inject overload forwards to a matching injectX method that stores
 * that single presenter in the screen's mPresenter field, so all screens injected through one
 * component share one presenter.
 */
package app.di.component;

import android.app.Application;

import app.di.module.RxPermissionsFactory;
import app.mvp.contract.ExamView;
import app.mvp.injection.StudyPresenterFactory;
import app.mvp.model.StudyModelModule;
import com.app.hongxinglin.mvp.model.StudyCoreModel;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.main.fragment.ExamListFragment;
import com.app.hongxinglin.mvp.ui.person.activity.IllnessFilesListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyExamActivity;
import com.app.hongxinglin.mvp.ui.person.activity.PatientManagerActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamCertificateActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamIntroduceActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamRankActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamResultActivity;
import com.app.hongxinglin.mvp.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.mvp.ui.study.fragment.ExamFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MassageRecordFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyClassFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyFragment;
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
 * Injects the study and exam screens with a shared {@link StudyCorePresenter}.
 */
public final class DaggerStudyComponent implements StudyComponent {
    /**
     * Provider fields are assigned only in initialize and stay null until the constructor has run;
     * the factories below capture these references, so they are not meant to be reassigned
     * afterwards.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    /**
     * Memoized through DoubleCheck: the model is built from the repository manager on the first
     * get and then reused by every later get on this component.
     */
    public Provider<StudyCoreModel> studyCoreModelProvider;
    /**
     * Always returns the ExamView given to the Builder; the permissions factory and the presenter
     * factory both read it.
     */
    public Provider<ExamView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RxPermissions> rxPermissionsProvider;
    /**
     * The single presenter handed to every screen; the first get builds it from the other
     * providers, and later gets return that same instance.
     */
    public Provider<StudyCorePresenter> studyCorePresenterProvider;

    /**
     * Entry point for callers: set both appComponent and examModule on the returned builder before
     * calling build.
     */
    public static StudyComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each injectX method follows one pattern: fetch the memoized presenter and store it through
     * the framework's members injector, then return the same screen object so calls can be
     * chained.
     */
    public final MassageRecordFragment injectMassageRecordFragment(MassageRecordFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, studyCorePresenterProvider.get());
        return fragment;
    }

    public final MyExamActivity injectMyExamActivity(MyExamActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final PatientManagerActivity injectPatientManagerActivity(PatientManagerActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final StudyClassFragment injectStudyClassFragment(StudyClassFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, studyCorePresenterProvider.get());
        return fragment;
    }

    public final StudyFragment injectStudyFragment(StudyFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, studyCorePresenterProvider.get());
        return fragment;
    }

    public final StudyRankActivity injectStudyRankActivity(StudyRankActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    /**
     * The inject overloads implement StudyComponent and only delegate to their injectX methods,
     * which do the actual field injection.
     */
    @Override
    public void inject(ExamResultActivity activity) {
        injectExamResultActivity(activity);
    }

    @Override
    public void inject(StudyRankActivity activity) {
        injectStudyRankActivity(activity);
    }

    @Override
    public void inject(ExamListFragment fragment) {
        injectExamListFragment(fragment);
    }

    @Override
    public void inject(PatientManagerActivity activity) {
        injectPatientManagerActivity(activity);
    }

    @Override
    public void inject(StudyFragment fragment) {
        injectStudyFragment(fragment);
    }

    @Override
    public void inject(ExamIntroduceActivity activity) {
        injectExamIntroduceActivity(activity);
    }

    @Override
    public void inject(IllnessFilesListActivity activity) {
        injectIllnessFilesListActivity(activity);
    }

    @Override
    public void inject(ExamListActivity activity) {
        injectExamListActivity(activity);
    }

    @Override
    public void inject(ExamCertificateActivity activity) {
        injectExamCertificateActivity(activity);
    }

    @Override
    public void inject(MassageRecordFragment fragment) {
        injectMassageRecordFragment(fragment);
    }

    @Override
    public void inject(ExamDetailActivity activity) {
        injectExamDetailActivity(activity);
    }

    @Override
    public void inject(ExamRankActivity activity) {
        injectExamRankActivity(activity);
    }

    @Override
    public void inject(MyExamActivity activity) {
        injectMyExamActivity(activity);
    }

    @Override
    public void inject(StudyClassFragment fragment) {
        injectStudyClassFragment(fragment);
    }

    @Override
    public void inject(ExamFragment fragment) {
        injectExamFragment(fragment);
    }

    /**
     * Order matters here: each factory receives the provider fields as they are at the moment of
     * its create call, so a provider must be assigned before any line that passes it on; moving
     * the presenter line above its inputs would hand it null providers.
     */
    public final void initialize(AppComponent appComponent, ExamView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck wraps the model factory so the model is built once and reused by every
        // screen's presenter.
        studyCoreModelProvider = DoubleCheck.provider(StudyModelModule.create(repositoryManagerProvider));
        // Wraps the already-known view instance; every get on this provider returns that same
        // object.
        viewProvider = InstanceFactory.create(view);
        // These three AppComponent-backed providers are not memoized here; each get calls into the
        // AppComponent again.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Permissions are derived from the view and memoized, so the presenter receives one
        // RxPermissions per component.
        rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(viewProvider));
        // Builds the presenter from model, view, error handler, app manager, application and
        // permissions; DoubleCheck makes the first get the only construction, which is why every
        // injected screen ends up sharing one presenter.
        studyCorePresenterProvider = DoubleCheck.provider(StudyPresenterFactory.create((Provider) studyCoreModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
    }

    public final ExamCertificateActivity injectExamCertificateActivity(ExamCertificateActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final ExamDetailActivity injectExamDetailActivity(ExamDetailActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final ExamFragment injectExamFragment(ExamFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, studyCorePresenterProvider.get());
        return fragment;
    }

    public final ExamIntroduceActivity injectExamIntroduceActivity(ExamIntroduceActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final ExamListActivity injectExamListActivity(ExamListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final ExamListFragment injectExamListFragment(ExamListFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, studyCorePresenterProvider.get());
        return fragment;
    }

    public final ExamRankActivity injectExamRankActivity(ExamRankActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final ExamResultActivity injectExamResultActivity(ExamResultActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    public final IllnessFilesListActivity injectIllnessFilesListActivity(IllnessFilesListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, studyCorePresenterProvider.get());
        return activity;
    }

    /**
     * Called only from Builder.build, which has already rejected missing arguments.
     */
    public DaggerStudyComponent(AppComponent appComponent, ExamView view) {
        initialize(appComponent, view);
    }

    /**
     * Adapts the AppComponent's application accessor to a Provider; the other nested providers
     * below follow the same shape for their own accessors.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Asks the AppComponent on every call rather than caching the result.
            Application application = appComponent.application();
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message, instead of surfacing later inside the presenter.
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
     * Collects the two required inputs; the setters may be called in any order, and calling one
     * again overwrites the earlier value.
     */
    public static final class Builder implements StudyComponent.Builder {
        public ExamView view;
        public AppComponent appComponent;

        public Builder() {}

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException, so build never sees a null
            // appComponent that was set explicitly.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder examModule(ExamView view) {
            // Null views are rejected here, which keeps the view provider from ever returning
            // null.
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public StudyComponent build() {
            // If either setter was never called, build throws IllegalStateException naming the
            // missing type and no component is created.
            Preconditions.checkBuilderRequirement(view, ExamView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStudyComponent(appComponent, view);
        }
    }
}
