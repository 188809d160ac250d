/*
 * Wires a presenter into the address screens through hand-built Dagger providers. The nested
 * builder checks an AppComponent and an AddressView and passes them to the constructor, whose
 * initialize call turns them into providers. Four small adapters read shared services from the
 * AppComponent, InstanceFactory wraps the view, and DoubleCheck keeps one model and one presenter
 * per component instance. Both inject methods take that cached presenter and set it on the
 * activity through BaseActivity_MembersInjector, so every activity injected through one component
 * shares a presenter.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.model.AddressModel;
import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.AddressModifyActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.mvp.contract.AddressView;
import app.mvp.model.ApiProviders;
import app.mvp.injection.AddressProviders;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;

/**
 * Suppressing rawtypes lets initialize pass addressModelProvider as an untyped Provider without
 * warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAddressComponent implements AddressComponent {
    // Yields the single AddressModel created from dataServiceProvider on the first get(). Later
    // calls return that same instance.
    public Provider<AddressModel> addressModelProvider;

    public Provider<IRepositoryManager> dataServiceProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    // Returns the exact AddressView that was given to the constructor.
    public Provider<AddressView> addressModuleProvider;

    public Provider<AppManager> appManagerProvider;

    public Provider<Application> applicationProvider;

    // Memoized: the first get() constructs the presenter, and both inject methods reuse it
    // afterwards.
    public Provider<AddressPresenter> addressPresenterProvider;

    // Unlike build(), this constructor does no null checks of its own before initialize runs.
    public DaggerAddressComponent(AppComponent appComponentParam, AddressView addressModuleParam) {
        initialize(appComponentParam, addressModuleParam);
    }

    // Each call returns a fresh builder with no values set.
    public static AddressComponent.Builder builder() {
        return new DaggerAddressComponentBuilder();
    }

    // Builds the provider graph; model and presenter are cached through DoubleCheck.
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponentParam, AddressView addressModuleParam) {

        // Assigned first because ApiProviders.create receives this field's current value. If the
        // two lines were swapped, the model factory would be handed null.
        this.dataServiceProvider = new AddressDataServiceProvider(appComponentParam);
        this.addressModelProvider = DoubleCheck.provider(ApiProviders.create(dataServiceProvider));

        // These four providers must be assigned before the presenter factory below captures them,
        // or it would receive null references.
        this.addressModuleProvider = InstanceFactory.create(addressModuleParam);
        this.errorHandlerProvider = new AddressErrorHandlerProvider(appComponentParam);
        this.appManagerProvider = new AddressAppManagerProvider(appComponentParam);
        this.applicationProvider = new AddressApplicationProvider(appComponentParam);

        // the presenter factory takes the model provider as a raw Provider
        this.addressPresenterProvider = DoubleCheck.provider(AddressProviders.create((Provider) addressModelProvider,
                addressModuleProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));

    }

    @Override
    public void injectAddressModify(AddressModifyActivity addressModifyActivity) {
        injectAddressModifyActivity(addressModifyActivity);
    }

    // Sets mPresenter on the activity from addressPresenterProvider and returns the same activity.
    // The first call on this component builds the presenter through AddressProviders, and later
    // calls hand back that object.
    @SuppressWarnings("unchecked")
    public final AddressModifyActivity injectAddressModifyActivity(AddressModifyActivity addressModifyActivity) {
        BaseActivity_MembersInjector.injectMPresenter(addressModifyActivity, addressPresenterProvider.get());
        return addressModifyActivity;
    }

    @Override
    public void injectMyAddress(MyAddressActivity myAddressActivity) {
        injectMyAddressActivity(myAddressActivity);
    }

    // Follows the same steps as the modify screen, so a MyAddressActivity and an
    // AddressModifyActivity injected by one component receive one shared presenter.
    @SuppressWarnings("unchecked")
    public final MyAddressActivity injectMyAddressActivity(MyAddressActivity myAddressActivity) {
        BaseActivity_MembersInjector.injectMPresenter(myAddressActivity, addressPresenterProvider.get());
        return myAddressActivity;
    }

    // Holds the two inputs until build(). Each setter throws NullPointerException at once on null,
    // and build() checks that neither setter was skipped.
    public static final class DaggerAddressComponentBuilder implements AddressComponent.Builder {
        public AppComponent appComponent;

        public AddressView addressModule;

        public DaggerAddressComponentBuilder() {
        }

        @Override
        public DaggerAddressComponentBuilder setAppComponent(AppComponent builderAppComponent) {
            this.appComponent = Preconditions.checkNotNull(builderAppComponent);
            return this;
        }

        @Override
        public DaggerAddressComponentBuilder setAddressModule(AddressView builderAddressModule) {
            this.addressModule = Preconditions.checkNotNull(builderAddressModule);
            return this;
        }


        @Override
        public AddressComponent build() {
            // addressModule is checked before appComponent, so when neither is set the
            // IllegalStateException names AddressView.
            Preconditions.checkBuilderRequirement(addressModule, AddressView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAddressComponent(appComponent, addressModule);
        }
    }

    // Adapts AppComponent.repositoryManager() to a Provider. Nothing is cached, so each get() asks
    // the AppComponent again.
    public static class AddressDataServiceProvider implements Provider<IRepositoryManager> {

        public final AppComponent appComponent;

        public AddressDataServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager dataManager = appComponent.repositoryManager();
            // A null from the AppComponent becomes a NullPointerException carrying this message
            // instead of being passed on.
            return Preconditions.checkNotNull(
                    dataManager, "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same uncached adapter shape, reading rxErrorHandler() on every get().
    public static class AddressErrorHandlerProvider implements Provider<RxErrorHandler> {

        public final AppComponent appComponent;

        public AddressErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            return Preconditions.checkNotNull(
                    rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same uncached adapter shape, reading appManager() on every get().
    public static class AddressAppManagerProvider implements Provider<AppManager> {

        public final AppComponent appComponent;

        public AddressAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            return Preconditions.checkNotNull(
                    appManager, "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same uncached adapter shape, reading application() on every get().
    public static class AddressApplicationProvider implements Provider<Application> {

        public final AppComponent appComponent;

        public AddressApplicationProvider(AppComponent appComponent) {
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
