/*
 * Gives the clock feature's twelve activities and three fragments one presenter. A builder
 * collects an AppComponent and a ClockView. initialize chains service adapters, a cached model,
 * the wrapped view and a cached RxPermissions into a cached presenter provider, and each inject
 * method writes that presenter into the screen's mPresenter field. Unlike the bind-phone and
 * classify presenters, this one also receives an RxPermissions, derived from the app manager
 * adapter. All cached objects live per component instance, so a second build() yields separate
 * ones.
 */
package app.di.component;

import android.app.Application;

import app.di.module.RxPermissionsModule_ProvideRxPermissionsFactory;
import app.clock.ClockModelFactory;
import app.clock.ClockPresenterFactory;
import app.clock.ClockView;
import com.app.hongxinglin.mvp.clock.ClockModel;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.activity.ClockActivityListActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockDetailActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockHomeActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockMyActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockNoticeActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockRankActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockShareActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockThemeActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockThemeListActivity;
import com.app.hongxinglin.mvp.clock.activity.MyClockActivity;
import com.app.hongxinglin.mvp.clock.activity.ToClockActivity;
import com.app.hongxinglin.mvp.clock.fragment.ClockActivityListFragment;
import com.app.hongxinglin.mvp.clock.fragment.ClockListFragment;
import com.app.hongxinglin.mvp.clock.fragment.ClockRankFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class DaggerClockComponent implements ClockComponent {
  /**
   * Repository manager adapter, handed straight into the model factory in the same statement that
   * assigns it.
   */
  private Provider<IRepositoryManager> serviceManagerProvider;

  /**
   * Cached model; the first get() builds it through ClockModelFactory, and later calls return the
   * same object.
   */
  private Provider<ClockModel> clockModel;

  /**
   * Despite the name, this wraps the ClockView instance given to the builder rather than a module.
   */
  private Provider<ClockView> clockModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> commonService;

  private Provider<Application> application;

  /**
   * Built once, on the first get(), from the AppManager provider held in commonService; later
   * calls return that same RxPermissions.
   */
  private Provider<RxPermissions> rxPermissions;

  /**
   * Takes six dependencies, one more than the bind-phone and classify presenters; the extra one is
   * rxPermissions.
   */
  private Provider<ClockPresenter> clockPresenter;

  /**
   * Reached only through Builder.build(), which has already checked both arguments.
   */
  private DaggerClockComponent(AppComponent appComponent, ClockView clockModuleParam) {

    initialize(appComponent, clockModuleParam);
  }

  /**
   * Returns ClockComponentBuilder rather than a nested Builder type, so callers chain
   * setAppComponent and setClockModule.
   */
  public static ClockComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the provider fields at that instant, so rxPermissions must be set after
   * commonService, and the presenter after all of them; reordering would pass null providers.
   * Nothing is built here, because DoubleCheck waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ClockView clockModuleParam) {
    this.clockModel = DoubleCheck.provider(ClockModelFactory.create(this.serviceManagerProvider = new ServiceManagerProvider(appComponent)));
    this.clockModule = InstanceFactory.create(clockModuleParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.commonService = new CommonServiceProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Cached, so the presenter and any later caller share one RxPermissions built from the
    // activity on top: the one being injected.
    this.rxPermissions = DoubleCheck.provider(RxPermissionsModule_ProvideRxPermissionsFactory.create(commonService));
    // The argument order (model, view, error handler, app manager, Application, RxPermissions)
    // must match ClockPresenterFactory.create.
    this.clockPresenter = DoubleCheck.provider(ClockPresenterFactory.create(clockModel, clockModule, rxErrorHandler, commonService, application, rxPermissions));
  }

  /**
   * Each of the fifteen public inject methods forwards to a private helper, and the helper's
   * return value is discarded.
   */
  @Override
  public void injectClockRank(ClockRankActivity activity) {

    injectClockRankActivityMembers(activity);
  }

  @Override
  public void injectClockTheme(ClockThemeActivity activity) {

    injectClockThemeActivityMembers(activity);
  }

  @Override
  public void injectClockNotice(ClockNoticeActivity activity) {

    injectClockNoticeActivityMembers(activity);
  }

  @Override
  public void injectClockHome(ClockHomeActivity activity) {

    injectClockHomeActivityMembers(activity);
  }

  /**
   * The three fragment entry points (this one, injectClockListFragment and
   * injectClockRankFragment) reach BaseFragment_MembersInjector through their helpers. The other
   * twelve use the activity injector.
   */
  @Override
  public void injectClockActivityListFragment(ClockActivityListFragment fragment) {

    injectClockActivityListFragmentMembers(fragment);
  }

  @Override
  public void injectClockActivityList(ClockActivityListActivity activity) {

    injectClockActivityListActivityMembers(activity);
  }

  @Override
  public void injectClockThemeList(ClockThemeListActivity activity) {

    injectClockThemeListActivityMembers(activity);
  }

  @Override
  public void injectClockDetail(ClockDetailActivity activity) {

    injectClockDetailActivityMembers(activity);
  }

  @Override
  public void injectMyClock(MyClockActivity activity) {

    injectMyClockActivityMembers(activity);
  }

  @Override
  public void injectClockListFragment(ClockListFragment fragment) {

    injectClockListFragmentMembers(fragment);
  }

  @Override
  public void injectToClock(ToClockActivity activity) {

    injectToClockActivityMembers(activity);
  }

  @Override
  public void injectClockShare(ClockShareActivity activity) {

    injectClockShareActivityMembers(activity);
  }

  @Override
  public void injectClockCertificate(ClockCertificateActivity activity) {

    injectClockCertificateActivityMembers(activity);
  }

  @Override
  public void injectClockMy(ClockMyActivity activity) {

    injectClockMyActivityMembers(activity);
  }

  /**
   * Last of the entry points. The screen injected here shares its presenter with any other clock
   * screen injected through this component.
   */
  @Override
  public void injectClockRankFragment(ClockRankFragment fragment) {

    injectClockRankFragmentMembers(fragment);
  }

  /**
   * Every screen receives the same cached presenter. Activities go through BaseActivity_MembersInjector.
   */
  private ClockActivityListActivity injectClockActivityListActivityMembers(ClockActivityListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  /**
   * Fragments go through BaseFragment_MembersInjector rather than the activity helper. Keep that split for new
   * fragment screens.
   */
  private ClockActivityListFragment injectClockActivityListFragmentMembers(ClockActivityListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  /**
   * The first helper to run on a component builds the presenter, and from then on every helper
   * receives that same instance. For example, injecting ClockHomeActivity and then
   * ClockDetailActivity leaves both with the same mPresenter.
   */
  private ClockCertificateActivity injectClockCertificateActivityMembers(ClockCertificateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockDetailActivity injectClockDetailActivityMembers(ClockDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockHomeActivity injectClockHomeActivityMembers(ClockHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  /**
   * A fragment helper, so it uses BaseFragment_MembersInjector like the other two fragment
   * helpers.
   */
  private ClockListFragment injectClockListFragmentMembers(ClockListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockMyActivity injectClockMyActivityMembers(ClockMyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockNoticeActivity injectClockNoticeActivityMembers(ClockNoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockRankActivity injectClockRankActivityMembers(ClockRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockRankFragment injectClockRankFragmentMembers(ClockRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockShareActivity injectClockShareActivityMembers(ClockShareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockThemeActivity injectClockThemeActivityMembers(ClockThemeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private ClockThemeListActivity injectClockThemeListActivityMembers(ClockThemeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  private MyClockActivity injectMyClockActivityMembers(MyClockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  /**
   * ToClockActivity is handled like the other activities and gets no separate presenter.
   */
  private ToClockActivity injectToClockActivityMembers(ToClockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockPresenter.get());
    return instance;
  }

  /**
   * Both setters reject null immediately. build() checks the view and then the AppComponent,
   * throwing IllegalStateException for the first one missing.
   */
  private static final class Builder implements ClockComponentBuilder {
    private ClockView clockModule;

    private AppComponent appComponent;

    @Override
    public ClockComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClockComponentBuilder setClockModule(ClockView clockModuleParam) {
      this.clockModule = Preconditions.checkNotNull(clockModuleParam);
      return this;
    }

    /**
     * Every call returns a new component with its own cached model, RxPermissions and presenter.
     */
    @Override
    public ClockComponent build() {
      Preconditions.checkBuilderRequirement(clockModule, ClockView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClockComponent(appComponent, clockModule);
    }
  }

  /**
   * Looks up the repository manager on each get() without caching. It throws NullPointerException
   * with the given message if AppComponent returns null.
   */
  private static class ServiceManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Besides the presenter, this adapter also feeds the RxPermissions factory.
   */
  private static class CommonServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CommonServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application: no caching, and a null result becomes a
   * NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
