package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.model.LiveBuyCurriculumModel;
import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter;
import com.app.hongxinglin.mvp.ui.live.LiveBuyCurriculumFragment;

import app.mvp.contract.LiveBuyCurriculumView;
import app.mvp.model.LiveBuyCurriculumModel_Factory;
import app.mvp.injection.LiveBuyCurriculumPresenterFactory;
import app.mvp.injection.LiveBuyCurriculumPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the Find and Login components, the presenter is not kept in a provider. Each fragment
 * injection calls the presenter factory again, which is why module and appComponent stay as
 * fields.
 */
public final class LiveBuyCurriculumComponent implements LiveBuyCurriculumInjector {
  public final LiveBuyCurriculumView module;

  public final k.n.a.b.a.a appComponent;

  public n.a.a<k.n.a.d.j_2> dataManagerProvider;

  public n.a.a<LiveBuyCurriculumModel> liveBuyCurriculumModelProvider;

  public LiveBuyCurriculumComponent(k.n.a.b.a.a appComponent, LiveBuyCurriculumView module) {
    this.module = module;
    this.appComponent = appComponent;
    initialize(appComponent, module);
  }

  public static LiveBuyCurriculumInjector.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectLiveBuyCurriculum(LiveBuyCurriculumFragment fragment) {
    injectLiveBuyCurriculumFragment(fragment);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(k.n.a.b.a.a appComponentParam, LiveBuyCurriculumView moduleParam) {
    // Only the data manager and the model go through providers. The error handler, app manager and
    // application are read later, once per presenter.
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.liveBuyCurriculumModelProvider =
        l.b.a.b(LiveBuyCurriculumModel_Factory.create(dataManagerProvider));
  }

  public final LiveBuyCurriculumFragment injectLiveBuyCurriculumFragment(LiveBuyCurriculumFragment instance) {
    k.n.a.a.c.a(instance, liveBuyCurriculumPresenter());
    return instance;
  }

  /**
   * Runs LiveBuyCurriculumPresenterFactory.newInstance on every call, taking the model from
   * liveBuyCurriculumModelProvider.get(), then fills in the remaining dependencies.
   */
  public final LiveBuyCurriculumPresenter liveBuyCurriculumPresenter() {
    return injectLiveBuyCurriculumPresenter(
        LiveBuyCurriculumPresenterFactory.newInstance(
            liveBuyCurriculumModelProvider.get(), module));
  }

  /**
   * These setters run after the presenter's constructor returns, so the error handler, app manager
   * and application are not yet set inside that constructor. Each one is fetched from appComponent
   * at injection time.
   */
  public final LiveBuyCurriculumPresenter injectLiveBuyCurriculumPresenter(
      LiveBuyCurriculumPresenter instance) {
    RxErrorHandler errorHandler = appComponent.e();
    l.b.d.c(errorHandler, "Cannot return null from a non-@Nullable component method");
    LiveBuyCurriculumPresenterInjector.setErrorHandler(instance, errorHandler);
    k.n.a.d.f_2 appManager = appComponent.a();
    l.b.d.c(appManager, "Cannot return null from a non-@Nullable component method");
    LiveBuyCurriculumPresenterInjector.setAppManager(instance, appManager);
    Application application = appComponent.application();
    l.b.d.c(application, "Cannot return null from a non-@Nullable component method");
    LiveBuyCurriculumPresenterInjector.setApplication(instance, application);
    return instance;
  }

  public static final class Builder implements LiveBuyCurriculumInjector.Builder {
    public LiveBuyCurriculumView module;

    public k.n.a.b.a.a appComponent;

    public Builder() {}

    @Override
    public LiveBuyCurriculumInjector.Builder setAppComponent(k.n.a.b.a.a appComponent) {
      appComponent(appComponent);
      return this;
    }

    @Override
    public LiveBuyCurriculumInjector.Builder setModule(LiveBuyCurriculumView view) {
      module(view);
      return this;
    }

    /**
     * module is checked before appComponent. The constructor then keeps both as fields for later
     * presenter builds.
     */
    @Override
    public LiveBuyCurriculumInjector build() {
      l.b.d.a(module, LiveBuyCurriculumView.class);

      l.b.d.a(appComponent, k.n.a.b.a.a.class);

      return new LiveBuyCurriculumComponent(appComponent, module);
    }

    public Builder appComponent(k.n.a.b.a.a appComponent) {
      l.b.d.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder module(LiveBuyCurriculumView view) {
      l.b.d.b(view);
      this.module = view;
      return this;
    }
  }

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
}
