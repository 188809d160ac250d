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
import app.mvp.presenter.FindPresenter_Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Find模块的Component类
 */
public final class FindComponent2 implements FindComponent {
  /**
   * Every provider field is assigned in initialize(). The inject methods all read
   * findPresenterProvider, so none of them may run before the constructor finishes.
   */
  public n.a.a<k.n.a.d.j_2> dataManagerProvider;
  public n.a.a<FindModel> findModelProvider;
  public n.a.a<MassageView> findModule;
  public n.a.a<RxErrorHandler> errorHandlerProvider;
  public n.a.a<k.n.a.d.f_2> appConfigProvider;
  public n.a.a<Application> applicationProvider;
  public n.a.a<FindPresenter> findPresenterProvider;

  /**
   * Builds the whole provider graph up front, so the inject methods below can call
   * findPresenterProvider.get() directly.
   */
  public FindComponent2(k.n.a.b.a.a appComponentParam, MassageView findModuleParam) {
    this.initialize(appComponentParam, findModuleParam);
  }

  /**
   * Each call hands out a new Builder, so values set on one builder never carry over into another
   * component.
   */
  public static FindComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The interface methods only forward to the typed inject methods below. Fragments and activities
   * all draw from the same findPresenterProvider.
   */
  @Override
  public void injectMassage1Fragment(Massage1Fragment fragment) {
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
      injectSearchJingLuoActivity(activity);
  }

  /**
   * Fragments go through k.n.a.a.c.a while activities use k.n.a.a.b.a. Keep that split when adding
   * a screen, and switch helpers if a screen changes between fragment and activity.
   */
  public final Massage1Fragment injectMassage1Fragment2(Massage1Fragment instance) {
    k.n.a.a.c.a(instance, findPresenterProvider.get());
    return instance;
  }

  public final Massage2Fragment injectMassage2Fragment2(Massage2Fragment instance) {
    k.n.a.a.c.a(instance, findPresenterProvider.get());
    return instance;
  }

  public final Massage3Fragment injectMassage3Fragment2(Massage3Fragment instance) {
    k.n.a.a.c.a(instance, findPresenterProvider.get());
    return instance;
  }

  public final JingLuoFragment injectJingLuoFragment2(JingLuoFragment instance) {
    k.n.a.a.c.a(instance, findPresenterProvider.get());
    return instance;
  }

  /**
   * Every Find activity is handed whatever findPresenterProvider.get() yields, the same provider
   * the fragments use.
   */
  public final AnatomyActivity injectAnatomyActivity(AnatomyActivity instance) {
    k.n.a.a.b.a(instance, findPresenterProvider.get());
    return instance;
  }


    public final HealthReportActivity injectHealthReportActivity(HealthReportActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final ThreeZhenActivity injectThreeZhenActivity(ThreeZhenActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }


    public final WuXingActivity injectWuXingActivity(WuXingActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final WuXingDetailActivity injectWuXingDetailActivity(WuXingDetailActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final YinYangActivity injectYinYangActivity(YinYangActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanTiActivity injectZhuanTiActivity(ZhuanTiActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanTiDetailActivity injectZhuanTiDetailActivity(ZhuanTiDetailActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    /**
     * XueWeiFragment and ToolFragment sit among the activity methods but are fragments, so they
     * use k.n.a.a.c.a.
     */
    public final XueWeiFragment injectXueWeiFragment(XueWeiFragment instance) {
        k.n.a.a.c.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final ToolFragment injectToolFragment(ToolFragment instance) {
        k.n.a.a.c.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanYeDetailActivity injectZhuanYeDetailActivity(ZhuanYeDetailActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final MassageMoreActivity injectMassageMoreActivity(MassageMoreActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final MassageDetailActivity injectMassageDetailActivity(MassageDetailActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final AnatomyDetailActivity injectAnatomyDetailActivity(AnatomyDetailActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final ZhuanYeBanActivity injectZhuanYeBanActivity(ZhuanYeBanActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final JingLuoHomeActivity injectJingLuoHomeActivity(JingLuoHomeActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final GongYiBanActivity injectGongYiBanActivity(GongYiBanActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final DianXueDetailActivity injectDianXueDetailActivity(DianXueDetailActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final SearchAnatomyActivity injectSearchAnatomyActivity(SearchAnatomyActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

    public final SearchJingLuoActivity injectSearchJingLuoActivity(SearchJingLuoActivity instance) {
        k.n.a.a.b.a(instance, findPresenterProvider.get());
        return instance;
    }

  /**
   * Order matters. findPresenterProvider is created last because FindPresenter_Factory.create
   * reads the other five fields. Moving it earlier would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(k.n.a.b.a.a appComponentParam, MassageView findModuleParam) {
    // dataManagerProvider is assigned inside the argument, so the field is set by the time
    // FindModel_Factory.create receives it.
    this.findModelProvider =
        l.b.a.b(FindModel_Factory.create(this.dataManagerProvider = new DataManagerProvider(appComponentParam)));
    // The view given to the builder is wrapped here so FindPresenter_Factory receives it the same
    // way as the other dependencies.
    this.findModule = l.b.c.a(findModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.findPresenterProvider =
        l.b.a.b(
            FindPresenter_Factory.create(
                findModelProvider, findModule, errorHandlerProvider, appConfigProvider, applicationProvider));
  }

  /**
   * Holds the app component and the view until build(). The interface setters return the interface
   * type, and the plain setters return Builder.
   */
  public static final class Builder implements FindComponent.Builder {
    public k.n.a.b.a.a appComponent;

    public MassageView findModule;

    public Builder() {}

    @Override
    public FindComponent.Builder setAppComponent(k.n.a.b.a.a appComponentParam) {
      appComponent(appComponentParam);
      return this;
    }

    @Override
    public FindComponent.Builder setFindModule(MassageView findModuleParam) {
      findModule(findModuleParam);
      return this;
    }

    @Override
    public FindComponent build() {
      // findModule is checked before appComponent, and both checks run before the constructor and
      // initialize().
      l.b.d.a(findModule, MassageView.class);
      l.b.d.a(appComponent, k.n.a.b.a.a.class);
      return new FindComponent2(appComponent, findModule);
    }

    public Builder appComponent(k.n.a.b.a.a appComponentParam) {
      // The argument goes through l.b.d.b before it is stored, so it is checked at set time as
      // well as in build().
      l.b.d.b(appComponentParam);
      appComponent = appComponentParam;
      return this;
    }

    public Builder findModule(MassageView findModuleParam) {
      l.b.d.b(findModuleParam);
      findModule = findModuleParam;
      return this;
    }

  }

  /**
   * Reads appComponent.h() on every get() and keeps no copy. FindModel_Factory receives this
   * provider, not the value.
   */
  public static class DataManagerProvider implements n.a.a<k.n.a.d.j_2> {
    public final k.n.a.b.a.a appComponent;

    public DataManagerProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.j_2 get() {
      k.n.a.d.j_2 dataManager = appComponent.h();
      l.b.d.c(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  public static class ErrorHandlerProvider implements n.a.a<RxErrorHandler> {
    public final k.n.a.b.a.a appComponent;

    public ErrorHandlerProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.e();
      l.b.d.c(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  /**
   * Despite the name, this returns appComponent.a(), the same value LiveBuyCurriculumComponent
   * stores as appManager.
   */
  public static class AppConfigProvider implements n.a.a<k.n.a.d.f_2> {
    public final k.n.a.b.a.a appComponent;

    public AppConfigProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.f_2 get() {
      k.n.a.d.f_2 appManager = appComponent.a();
      l.b.d.c(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Asks appComponent.application() on every get(); this class holds no Application of its own.
   */
  public static class ApplicationProvider implements n.a.a<Application> {
    public final k.n.a.b.a.a appComponent;

    public ApplicationProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      l.b.d.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
