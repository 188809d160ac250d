/*
 * Wires the account and order screens: the Builder takes an OrderDetailView and an AppComponent,
 * and the resulting component sets a PersonPresenter on any of fifteen activities and two
 * fragments it is asked to inject. initialize builds a cached PersonModel over the repository
 * manager, wraps the view, derives a cached RxPermissions from it, and passes these with the error
 * handler, app manager and application from the AppComponent into the presenter factory. Every
 * inject method reads the same DoubleCheck-wrapped presenterProvider, so all screens injected
 * through one component instance share one PersonPresenter and one PersonModel.
 */
package app.di.component;

import android.app.Application;

import com.app.core.di.module.PersonModule_ProvideRxPermissionsFactory;
import app.mvp.contract.OrderDetailView;
import com.app.core.mvp.model.PersonModel_Factory;
import app.mvp.injection.PersonPresenterFactory;
import com.app.hongxinglin.mvp.model.PersonModel;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.AccountCloseActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AccountSafeActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.IssueActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticsActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NoticeListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NoticeSettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.OrderFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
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

public final class DaggerPersonComponent implements PersonComponent {
    /**
     * Provider for the view handed to the builder; both the RxPermissions and presenter factories
     * read through it.
     */
    public Provider<OrderDetailView> module;

    public Provider<IRepositoryManager> repositoryProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    public Provider<AppManager> serviceProvider;

    public Provider<Application> applicationProvider;

    public Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Cached per component; only the presenter factory consumes it.
     */
    public Provider<PersonModel> personModel;

    /**
     * The single field every inject method reads, so whatever it holds when an inject runs is what
     * that screen receives.
     */
    public Provider<PersonPresenter> presenterProvider;

    /**
     * The parameter is called module here and mView in initialize; both are the same
     * OrderDetailView.
     */
    public DaggerPersonComponent(AppComponent appComponent, OrderDetailView module) {
        initialize(appComponent, module);
    }

    /**
     * Returns a fresh Builder; nothing is shared between builders.
     */
    public static PersonComponent.Builder builder() {
        return new Builder();
    }

    // Model, RxPermissions and presenter are created once and cached; the rest come from the app component.
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponent, final OrderDetailView mView) {
        // Adapter providers come first because each factory create call copies the field's current
        // value; a model factory created before this line would receive null.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.personModel = DoubleCheck.provider(PersonModel_Factory.create(repositoryProvider));
        // Set before the RxPermissions factory below, which takes this provider as its only
        // argument.
        this.module = InstanceFactory.create(mView);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);
        // Like the other adapters, holds the AppComponent and defers the accessor call until
        // get().
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.rxPermissionsProvider =
                DoubleCheck.provider(PersonModule_ProvideRxPermissionsFactory.create(module));
        // Built last from all six providers; the raw cast on personModel bypasses generic
        // checking, covered by the unchecked suppression on this method.
        this.presenterProvider =
                DoubleCheck.provider(
                        PersonPresenterFactory.create(
                                (Provider) personModel,
                                module,
                                errorHandlerProvider,
                                serviceProvider,
                                applicationProvider,
                                rxPermissionsProvider));
    }

    /**
     * Each public inject method below delegates to a same-named variant ending in 2 and ignores
     * the instance it returns.
     */
    @Override
    public void injectPersonFragment(PersonFragment personFragment) {
        injectPersonFragment2(personFragment);
    }

    @Override
    public void injectNoticeSettingActivity(NoticeSettingActivity noticeSettingActivity) {
        injectNoticeSettingActivity2(noticeSettingActivity);
    }

    @Override
    public void injectAfterSaleDetailActivity(AfterSaleDetailActivity afterSaleDetailActivity) {
        injectAfterSaleDetailActivity2(afterSaleDetailActivity);
    }

    /**
     * Delegation only; the presenter assignment happens in injectAccountCloseActivity2.
     */
    @Override
    public void injectAccountCloseActivity(AccountCloseActivity accountCloseActivity) {
        injectAccountCloseActivity2(accountCloseActivity);
    }

    @Override
    public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
        injectNoticeListActivity2(noticeListActivity);
    }

    @Override
    public void injectLogisticFindActivity(LogisticFindActivity logisticFindActivity) {
        injectLogisticFindActivity2(logisticFindActivity);
    }

    @Override
    public void injectAfterSaleActivity(AfterSaleActivity afterSaleActivity) {
        injectAfterSaleActivity2(afterSaleActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
        injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectIssueActivity(IssueActivity issueActivity) {
        injectIssueActivity2(issueActivity);
    }

    /**
     * One of the two fragment entry points; the other is injectPersonFragment.
     */
    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
        injectOrderFragment2(orderFragment);
    }

    @Override
    public void injectMyCertificateActivity(MyCertificateActivity myCertificateActivity) {
        injectMyCertificateActivity2(myCertificateActivity);
    }

    @Override
    public void injectAddPatientActivity(AddPatientActivity addPatientActivity) {
        injectAddPatientActivity2(addPatientActivity);
    }

    @Override
    public void injectLogisticFindedActivity(LogisticFindedActivity logisticFindedActivity) {
        injectLogisticFindedActivity2(logisticFindedActivity);
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
        injectOrderDetailActivity2(orderDetailActivity);
    }

    @Override
    public void injectAccountSafeActivity(AccountSafeActivity accountSafeActivity) {
        injectAccountSafeActivity2(accountSafeActivity);
    }

    @Override
    public void injectLogisticsActivity(LogisticsActivity logisticsActivity) {
        injectLogisticsActivity2(logisticsActivity);
    }

    @Override
    public void injectShopIntoActivity(ShopIntoActivity shopIntoActivity) {
        injectShopIntoActivity2(shopIntoActivity);
    }

    /**
     * Uses the fragment member injector; the activity variants use the activity one, but all pass
     * the object presenterProvider yields.
     */
    public final PersonFragment injectPersonFragment2(PersonFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    /**
     * Whichever inject runs first on this component triggers creation of the presenter; later ones
     * reuse it, so state held in the presenter is visible across these screens.
     */
    public final NoticeSettingActivity injectNoticeSettingActivity2(NoticeSettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final AfterSaleDetailActivity injectAfterSaleDetailActivity2(AfterSaleDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final AccountCloseActivity injectAccountCloseActivity2(AccountCloseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final NoticeListActivity injectNoticeListActivity2(NoticeListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final LogisticFindActivity injectLogisticFindActivity2(LogisticFindActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final AfterSaleActivity injectAfterSaleActivity2(AfterSaleActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final SettingActivity injectSettingActivity2(SettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final IssueActivity injectIssueActivity2(IssueActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    /**
     * Same shared presenter as PersonFragment and the activities, through the fragment injector.
     */
    public final OrderFragment injectOrderFragment2(OrderFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final MyCertificateActivity injectMyCertificateActivity2(MyCertificateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    /**
     * AddPatientActivity, like each activity here, goes through BaseActivity_MembersInjector with
     * the shared presenter.
     */
    public final AddPatientActivity injectAddPatientActivity2(AddPatientActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final LogisticFindedActivity injectLogisticFindedActivity2(LogisticFindedActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    /**
     * OrderDetailActivity gets the same presenter instance as every other screen on this
     * component, not one of its own.
     */
    public final OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final AccountSafeActivity injectAccountSafeActivity2(AccountSafeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final LogisticsActivity injectLogisticsActivity2(LogisticsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }

    public final ShopIntoActivity injectShopIntoActivity2(ShopIntoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        return instance;
    }


    /**
     * Both fields stay null until their setters run; build() refuses to proceed while either is
     * null.
     */
    public static final class Builder implements PersonComponent.Builder {
        public OrderDetailView module;

        public AppComponent appComponent;

        @Override
        public Builder view(OrderDetailView module) {
            // Rejects null immediately with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent component) {
            // Only stored here; the AppComponent's accessors are first called when an adapter
            // provider's get() runs.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public PersonComponent build() {
            // IllegalStateException naming OrderDetailView if view(...) was skipped; the
            // AppComponent check follows.
            Preconditions.checkBuilderRequirement(module, OrderDetailView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() makes a separate component, so two builds give two different
            // presenters.
            return new DaggerPersonComponent(appComponent, module);
        }
    }

    /**
     * Uncached adapter: every get() re-queries appManager() on the AppComponent.
     */
    public static class ServiceProvider implements Provider<AppManager> {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            // A null result throws NullPointerException with this message rather than being passed
            // to the presenter.
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached pattern for the RxErrorHandler.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent component;

        public ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            // The null check mirrors the one in ServiceProvider.
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the PersonModel factory; each get() asks the AppComponent again.
     */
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

    /**
     * Supplies the Application to the presenter factory, re-querying on every get().
     */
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
