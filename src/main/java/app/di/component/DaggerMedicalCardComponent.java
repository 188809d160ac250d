/*
 * Builds the dependency graph for the medical-card screens: the Builder collects a MedicalCardView
 * and an AppComponent, build() hands them to the constructor, and initialize links the providers
 * so that each of the four inject methods sets a MedicalCardPresenter on its screen. That
 * presenter is made from a MedicalCardModel, the view, RxPermissions and three objects fetched
 * from the AppComponent through small adapter classes. Since the model, RxPermissions and
 * presenter providers are wrapped in DoubleCheck, every screen injected through one component
 * instance shares one presenter, while each build() starts a fresh set.
 */
package app.di.component;

import android.app.Application;

import com.app.core.di.module.MedicalCardModule_ProvideRxPermissionsFactory;
import com.app.core.mvp.medicalcard.MedicalCardModel_Factory;
import com.app.core.mvp.medicalcard.MedicalCardPresenter_Factory;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardView;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardModel;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.mvp.medicalcard.activity.MedicalCardDetailActivity;
import com.app.hongxinglin.mvp.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.medicalcard.fragment.MyMedicalCardFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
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

public final class DaggerMedicalCardComponent implements MedicalCardComponent {
    /**
     * Wraps the view given to the builder; both the RxPermissions factory and the presenter
     * factory read it, so they see the same view object.
     */
    public Provider<MedicalCardView> module;

    /**
     * Not cached: each get() asks the AppComponent for the repository manager again.
     */
    public Provider<IRepositoryManager> repositoryProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    public Provider<AppManager> serviceProvider;

    public Provider<Application> applicationProvider;

    public Provider<RxPermissions> rxPermissionsProvider;

    public Provider<MedicalCardModel> medicalCardModel;

    /**
     * Every inject method reads this; its first get() builds the presenter and later calls return
     * that same object.
     */
    public Provider<MedicalCardPresenter> presenterProvider;

    /**
     * Does no null checks itself; the Builder is what rejects a missing view or AppComponent
     * before this runs.
     */
    public DaggerMedicalCardComponent(
            AppComponent appComponent, MedicalCardView mModule) {
        initialize(appComponent, mModule);
    }

    public static MedicalCardComponent.Builder builder() {
        return new Builder();
    }


    // Model, RxPermissions and presenter are created once and cached; the rest come from the app component.
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponent, final MedicalCardView mModule) {
        // Adapter providers are assigned before the factories that take them, because each create
        // call receives the field's value at that moment; swapping this line with the next would
        // hand the model factory null.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.medicalCardModel = DoubleCheck.provider(MedicalCardModel_Factory.create(repositoryProvider));
        // The resulting provider returns this same view object on every get().
        this.module = InstanceFactory.create(mModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Placed after module is set, for the same reason as the ordering above.
        this.rxPermissionsProvider =
                DoubleCheck.provider(MedicalCardModule_ProvideRxPermissionsFactory.create(module));
        // Assigned last because it consumes all six providers; calling initialize again would
        // replace them and drop the cached model and presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        MedicalCardPresenter_Factory.create(
                                medicalCardModel,
                                module,
                                errorHandlerProvider,
                                serviceProvider,
                                applicationProvider,
                                rxPermissionsProvider));
    }

    @Override
    public void injectMyMedicalCardActivity(MyMedicalCardActivity myMedicalCardActivity) {
        // Delegates to the returning variant and discards the instance it returns.
        injectMyMedicalCardActivity2(myMedicalCardActivity);
    }

    @Override
    public void injectMyCertificateFragment(MyCertificateFragment fragment) {
        injectMyCertificateFragment2(fragment);
    }

    @Override
    public void injectMedicalCardDetailActivity(MedicalCardDetailActivity detailActivity) {
        injectMedicalCardDetailActivity2(detailActivity);
    }

    @Override
    public void injectMyMedicalCardFragment(MyMedicalCardFragment myMedicalCardFragment) {
        injectMyMedicalCardFragment2(myMedicalCardFragment);
    }

    public final MedicalCardDetailActivity injectMedicalCardDetailActivity2(MedicalCardDetailActivity instance) {
        // The first get() on any of the four paths creates the presenter; later injections receive
        // the cached one.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final MyCertificateFragment injectMyCertificateFragment2(MyCertificateFragment instance) {
        // Fragments go through the fragment member injector but get the same presenter object as
        // the activities.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final MyMedicalCardActivity injectMyMedicalCardActivity2(MyMedicalCardActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public final MyMedicalCardFragment injectMyMedicalCardFragment2(MyMedicalCardFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }


    /**
     * Holds the two required inputs until build(); setters return this for chaining, and calling
     * one twice keeps the later value.
     */
    public static final class Builder implements MedicalCardComponent.Builder {
        public MedicalCardView module;

        public AppComponent appComponent;

        @Override
        public Builder setMedicalCardModule(MedicalCardView module) {
            // checkNotNull throws NullPointerException, so a null view fails here rather than at
            // build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public MedicalCardComponent build() {
            // Throws IllegalStateException naming the type if its setter was never called; both
            // checks run before any component is constructed.
            Preconditions.checkBuilderRequirement(module, MedicalCardView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMedicalCardComponent(appComponent, module);
        }
    }

    /**
     * Each of the four adapters below turns one AppComponent accessor into a Provider without
     * caching, so get() calls the component every time.
     */
    public static class ServiceProvider implements Provider<AppManager> {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            // A null from the component becomes a NullPointerException carrying this message
            // instead of reaching the presenter.
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
