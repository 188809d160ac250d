/*
 * Wires the Find screens to one presenter. The Builder collects an AppComponent and a MassageView,
 * and build() checks both. The constructor runs initialize(), which wraps AppComponent lookups in
 * four nested provider classes and combines them into DoubleCheck providers for the model and the
 * presenter. Each interface inject method forwards to a typed method, which hands the cached
 * presenter to the screen through the fragment or activity members injector. The nested providers
 * read the AppComponent on every get() and throw NullPointerException if it returns null.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.model.FindModel;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.DianXueDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.GongYiBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.HealthReportActivity;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoHomeActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageMoreActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchAnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchJingLuoActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ThreeZhenActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.YinYangActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.mvp.ui.find.fragment.JingLuoFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage1Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage2Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage3Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.ToolFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.XueWeiFragment;

import app.mvp.contract.MassageView;
import app.mvp.model.FindModel_Factory;
import app.mvp.injection.FindPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

/**
 * Find模块的Component类
 */
public final class DaggerFindComponent implements FindComponent {
  /**
   * Every provider field is assigned in initialize(). The inject methods all read
   * findPresenterProvider, so none of them may run before the constructor finishes.
   */
  public javax.inject.Provider<IRepositoryManager> dataManagerProvider;
  /**
   * Wrapped in DoubleCheck, so at most one FindModel is made per component, on its first get().
   */
  public javax.inject.Provider<FindModel> findModelProvider;
  /**
   * Returns the exact view object handed to the builder on every get().
   */
  public javax.inject.Provider<MassageView> findModule;
  /**
   * This field and the next two hold the nested provider classes, which cache nothing and read the
   * AppComponent on every get().
   */
  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  public javax.inject.Provider<AppManager> appConfigProvider;
  public javax.inject.Provider<Application> applicationProvider;
  /**
   * Also DoubleCheck-wrapped: one FindPresenter per component, shared by every screen this
   * component injects.
   */
  public javax.inject.Provider<FindPresenter> findPresenterProvider;

  /**
   * Builds the whole provider graph up front, so the inject methods below can call
   * findPresenterProvider.get() directly.
   */
  public DaggerFindComponent(AppComponent appComponentParam, MassageView findModuleParam) {
    // Being public, this can be called without the Builder, which skips build()'s checks. A null
    // appComponentParam is not caught here; it shows up as a NullPointerException on the first
    // get() of a provider that reads it.
    this.initialize(appComponentParam, findModuleParam);
  }

  /**
   * Each call hands out a new Builder, so values set on one builder never carry over into another
   * component.
   */
  public static Builder builder() {
    // Returns the concrete Builder rather than the interface, so callers can also reach the plain
    // setters appComponent, view and findModule.
    return new Builder();
  }

  /**
   * The interface methods only forward to the typed inject methods below. Fragments and activities
   * all draw from the same findPresenterProvider.
   */
  @Override
  public void injectMassage1Fragment(Massage1Fragment fragment) {
    // The typed method has the 2 suffix because a method with this name and parameter type would
    // clash with this override. Its returned instance is discarded here.
    injectMassage1Fragment2(fragment);
  }

  @Override
  public void injectMassage2Fragment(Massage2Fragment fragment) {
    injectMassage2Fragment2(fragment);
  }

  @Override
  public void injectMassage3Fragment(Massage3Fragment fragment) {
    injectMassage3Fragment2(fragment);
  }

  @Override
  public void injectJingLuoFragment(JingLuoFragment fragment) {
    injectJingLuoFragment2(fragment);
  }

  /**
   * Forwards to injectXueWeiFragment. The interface name drops the Fragment suffix, so search by
   * the target type when renaming.
   */
  @Override
  public void injectXueWei(XueWeiFragment fragment) {
      injectXueWeiFragment(fragment);
  }

  @Override
  public void injectTool(ToolFragment fragment) {
        injectToolFragment(fragment);
    }

  @Override
  public void injectAnatomy(AnatomyActivity activity) {
    // The activity overrides start here and forward the same way as the fragment ones; they need
    // no 2 suffix because the typed names already differ.
    injectAnatomyActivity(activity);
  }

  @Override
  public void injectThreeZhen(ThreeZhenActivity activity) {
      injectThreeZhenActivity(activity);
  }

  @Override
  public void injectWuXing(WuXingActivity activity) {
      injectWuXingActivity(activity);
  }

  @Override
  public void injectWuXingDetail(WuXingDetailActivity activity) {
      injectWuXingDetailActivity(activity);
  }

  @Override
  public void injectYinYang(YinYangActivity activity) {
      injectYinYangActivity(activity);
  }

  @Override
  public void injectZhuanTi(ZhuanTiActivity activity) {
      injectZhuanTiActivity(activity);
  }

  @Override
  public void injectZhuanTiDetail(ZhuanTiDetailActivity activity) {
      injectZhuanTiDetailActivity(activity);
  }

  @Override
  public void injectHealthReport(HealthReportActivity activity) {
      injectHealthReportActivity(activity);
  }

    @Override
    public void injectMassageDetail(MassageDetailActivity activity) {
        injectMassageDetailActivity(activity);
    }

    @Override
  public void injectMassageMore(MassageMoreActivity activity) {
      injectMassageMoreActivity(activity);
  }

  @Override
  public void injectZhuanYeDetail(ZhuanYeDetailActivity activity) {
      injectZhuanYeDetailActivity(activity);
  }

  @Override
  public void injectAnatomyDetail(AnatomyDetailActivity activity) {
      injectAnatomyDetailActivity(activity);
  }

  @Override
  public void injectZhuanYeBan(ZhuanYeBanActivity activity) {
      injectZhuanYeBanActivity(activity);
  }

  @Override
  public void injectJingLuoHome(JingLuoHomeActivity activity) {
      injectJingLuoHomeActivity(activity);
  }

  @Override
  public void injectGongYiBan(GongYiBanActivity activity) {
      injectGongYiBanActivity(activity);
  }

  @Override
  public void injectDianXueDetail(DianXueDetailActivity activity) {
      injectDianXueDetailActivity(activity);
  }

  @Override
  public void injectSearchAnatomy(SearchAnatomyActivity activity) {
      injectSearchAnatomyActivity(activity);
  }

  @Override
  public void injectSearchJingLuo(SearchJingLuoActivity activity) {
      // This is the last forwarder. A new screen needs an override here, a typed method below
      // using the matching injector, and its declaration in the interface.
      injectSearchJingLuoActivity(activity);
  }

  /**
   * Fragments go through BaseFragment_MembersInjector while activities use BaseActivity_MembersInjector. Keep that split when adding
   * a screen, and switch helpers if a screen changes between fragment and activity.
   */
  public final Massage1Fragment injectMassage1Fragment2(Massage1Fragment instance) {
    // The first call through any inject method builds the presenter; every later call returns that
    // same object.
    BaseFragment_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
    // Returns its argument unchanged, which allows chaining; the forwarders above discard it.
    return instance;
  }

  public final Massage2Fragment injectMassage2Fragment2(Massage2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
    return instance;
  }

  public final Massage3Fragment injectMassage3Fragment2(Massage3Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
    return instance;
  }

  public final JingLuoFragment injectJingLuoFragment2(JingLuoFragment instance) {
    // This injects only the presenter field; the method sets no other members.
    BaseFragment_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
    return instance;
  }

  /**
   * Every Find activity is handed whatever findPresenterProvider.get() yields, the same provider
   * the fragments use.
   */
  public final AnatomyActivity injectAnatomyActivity(AnatomyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
    return instance;
  }


    /**
     * The typed methods are not in the same order as the overrides above, so match them by type,
     * not by position.
     */
    public final HealthReportActivity injectHealthReportActivity(HealthReportActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final ThreeZhenActivity injectThreeZhenActivity(ThreeZhenActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }


    public final WuXingActivity injectWuXingActivity(WuXingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final WuXingDetailActivity injectWuXingDetailActivity(WuXingDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final YinYangActivity injectYinYangActivity(YinYangActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanTiActivity injectZhuanTiActivity(ZhuanTiActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanTiDetailActivity injectZhuanTiDetailActivity(ZhuanTiDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    /**
     * XueWeiFragment and ToolFragment sit among the activity methods but are fragments, so they
     * use BaseFragment_MembersInjector.
     */
    public final XueWeiFragment injectXueWeiFragment(XueWeiFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final ToolFragment injectToolFragment(ToolFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanYeDetailActivity injectZhuanYeDetailActivity(ZhuanYeDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final MassageMoreActivity injectMassageMoreActivity(MassageMoreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final MassageDetailActivity injectMassageDetailActivity(MassageDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final AnatomyDetailActivity injectAnatomyDetailActivity(AnatomyDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanYeBanActivity injectZhuanYeBanActivity(ZhuanYeBanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final JingLuoHomeActivity injectJingLuoHomeActivity(JingLuoHomeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final GongYiBanActivity injectGongYiBanActivity(GongYiBanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final DianXueDetailActivity injectDianXueDetailActivity(DianXueDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final SearchAnatomyActivity injectSearchAnatomyActivity(SearchAnatomyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

    public final SearchJingLuoActivity injectSearchJingLuoActivity(SearchJingLuoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
        return instance;
    }

  /**
   * Order matters. findPresenterProvider is created last because FindPresenter_Factory.create
   * reads the other five fields. Moving it earlier would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppComponent appComponentParam, MassageView findModuleParam) {
    // dataManagerProvider is assigned inside the argument, so the field is set by the time
    // FindModel_Factory.create receives it.
    this.findModelProvider =
        dagger.internal.DoubleCheck.provider(FindModel_Factory.create(this.dataManagerProvider = new DataManagerProvider(appComponentParam)));
    // The view given to the builder is wrapped here so FindPresenter_Factory receives it the same
    // way as the other dependencies.
    this.findModule = dagger.internal.InstanceFactory.create(findModuleParam);
    // Each of these three providers asks the AppComponent again on every get(); unlike the model
    // and presenter providers, none is wrapped in DoubleCheck.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck turns this into a lazy per-component singleton: FindPresenterFactory is first
    // asked for a presenter on the first inject call, and every later get() returns that same
    // object.
    this.findPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            FindPresenterFactory.create(
                findModelProvider, findModule, errorHandlerProvider, appConfigProvider, applicationProvider));
  }

  /**
   * Holds the app component and the view until build(). The interface setters return the interface
   * type, and the plain setters return Builder.
   */
  public static final class Builder implements FindComponent.Builder {
    /**
     * Null until appComponent() or setAppComponent() runs; build() will not proceed while it is
     * null.
     */
    public AppComponent appComponent;

    /**
     * Set by findModule(), view() or setFindModule(); a later call replaces an earlier one.
     */
    public MassageView findModule;

    /**
     * Public, so new Builder() works as well as builder().
     */
    public Builder() {}

    @Override
    public FindComponent.Builder setAppComponent(AppComponent appComponentParam) {
      // The null check happens inside appComponent(); this override only adapts the return type to
      // the interface.
      appComponent(appComponentParam);
      return this;
    }

    @Override
    public FindComponent.Builder setFindModule(MassageView findModuleParam) {
      // Same pattern as setAppComponent, delegating to findModule() for the check and the storing.
      findModule(findModuleParam);
      return this;
    }

    @Override
    public FindComponent build() {
      // findModule is checked before appComponent, and both checks run before the constructor and
      // initialize().
      dagger.internal.Preconditions.checkBuilderRequirement(findModule, MassageView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a new component with its own cached model and presenter, even when
      // built twice from one builder with the same inputs.
      return new DaggerFindComponent(appComponent, findModule);
    }

    public Builder appComponent(AppComponent appComponentParam) {
      // The argument goes through Preconditions.checkNotNull before it is stored, so it is checked at set time as
      // well as in build().
      dagger.internal.Preconditions.checkNotNull(appComponentParam);
      // If the check above throws, this line is skipped and any component set earlier stays in
      // place.
      appComponent = appComponentParam;
      // Returning the concrete Builder lets the plain setters chain, as in
      // builder().appComponent(c).findModule(v).build().
      return this;
    }

    public Builder view(MassageView findModuleParam) {
      // An alias of findModule(), with the same null check and storing.
      return findModule(findModuleParam);
    }

    public Builder findModule(MassageView findModuleParam) {
      // Throws NullPointerException for null before the assignment, leaving any earlier view in
      // place.
      dagger.internal.Preconditions.checkNotNull(findModuleParam);
      findModule = findModuleParam;
      return this;
    }

  }

  /**
   * Reads appComponent.repositoryManager() on every get() and keeps no copy. FindModel_Factory receives this
   * provider, not the value.
   */
  public static class DataManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    /**
     * Stored as given; a null AppComponent fails only when get() calls through it.
     */
    public final AppComponent appComponent;

    public DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: each get() calls the AppComponent again.
      IRepositoryManager dataManager = appComponent.repositoryManager();
      // Throws NullPointerException with this message when the AppComponent returns null.
      dagger.internal.Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  /**
   * Same shape as DataManagerProvider, for the RxErrorHandler; nothing is kept between get()
   * calls.
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.rxErrorHandler();
      // A null handler throws here instead of being passed on to the presenter factory as null.
      dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  /**
   * Despite the name, this returns appComponent.appManager(), the same value LiveBuyCurriculumComponent
   * stores as appManager.
   */
  public static class AppConfigProvider implements javax.inject.Provider<AppManager> {
    /**
     * Final, so each provider stays tied to the component it was built with.
     */
    public final AppComponent appComponent;

    public AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // Same null check as the other providers; a null AppManager throws NullPointerException
      // here.
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Asks appComponent.application() on every get(); this class holds no Application of its own.
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      // A null result throws NullPointerException with the same message used by the other three
      // providers.
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
