package app.di.component;

import android.app.Application;

import app.mvp.contract.HomeView;
import com.app.hongxinglin.mvp.model.TagListModel;
import com.app.hongxinglin.mvp.model.TagListModel_Factory;
import com.app.hongxinglin.mvp.presenter.TagListPresenter;
import com.app.hongxinglin.mvp.presenter.TagListPresenter_Factory;
import com.app.hongxinglin.mvp.ui.main.activity.LiveListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements LiveListComponent but wires the TagList model and presenter. LiveListActivity and
 * TagListActivity therefore both receive a TagListPresenter.
 */
public final class TagListComponentImpl implements LiveListComponent {
  public n.a.a<k.n.a.d.j_2> repositoryProvider;

  public n.a.a<TagListModel> modelProvider;

  public n.a.a<HomeView> dataServiceProvider;

  public n.a.a<RxErrorHandler> errorHandlerProvider;

  public n.a.a<k.n.a.d.f_2> appServiceProvider;

  public n.a.a<Application> applicationProvider;

  public n.a.a<TagListPresenter> presenterProvider;

  public TagListComponentImpl(k.n.a.b.a.a appComponent, HomeView dataModule) {

    initialize(appComponent, dataModule);

  }

  public static LiveListComponent.Builder builder() {
    return new LiveListBuilder();
  }

  /**
   * modelProvider is passed to the presenter factory as a raw n.a.a, which is why unchecked
   * warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(k.n.a.b.a.a appComponent, HomeView dataModule) {
    // Every provider must be assigned before presenterProvider, because the presenter factory
    // captures them at creation.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    // Only modelProvider and presenterProvider are wrapped by l.b.a.b. The plain providers go back
    // to appComponent on every get().
    this.modelProvider = l.b.a.b(TagListModel_Factory.create(repositoryProvider));
    this.dataServiceProvider = l.b.c.a(dataModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.presenterProvider =
        l.b.a.b(
            TagListPresenter_Factory.create(
                (n.a.a) modelProvider,
                dataServiceProvider,
                errorHandlerProvider,
                appServiceProvider,
                applicationProvider));
  }

  @Override
  public void injectLiveListActivity(LiveListActivity activity) {
    injectLiveListActivity2(activity);
  }

  @Override
  public void injectTagListActivity(TagListActivity activity) {
    injectTagListActivity2(activity);
  }

  public final LiveListActivity injectLiveListActivity2(LiveListActivity instance) {
    // Each injection takes its presenter from presenterProvider.get().
    k.n.a.a.b.a(instance, presenterProvider.get());
    return instance;
  }

  public final TagListActivity injectTagListActivity2(TagListActivity instance) {
    k.n.a.a.b.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class LiveListBuilder implements LiveListComponent.Builder {
    public HomeView dataModule;

    public k.n.a.b.a.a appComponent;

    public LiveListBuilder() {}

    @Override
    public LiveListComponent.Builder appComponent(k.n.a.b.a.a appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public LiveListComponent.Builder view(HomeView dataModule) {
      setView(dataModule);
      return this;
    }

    @Override
    public LiveListComponent build() {
      // Both values are checked again at build time, dataModule first, so a builder missing either
      // one fails here.
      l.b.d.a(dataModule, HomeView.class);
      l.b.d.a(appComponent, k.n.a.b.a.a.class);
      return new TagListComponentImpl(appComponent, dataModule);
    }

    public LiveListBuilder setAppComponent(k.n.a.b.a.a appComponent) {
      // Each setter hands its value to l.b.d.b before storing it.
      l.b.d.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public LiveListBuilder setView(HomeView dataModule) {
      l.b.d.b(dataModule);
      this.dataModule = dataModule;
      return this;
    }
  }

  /**
   * Reads the repository from appComponent on each get(). The null check carries the message
   * below, so a null from the component surfaces at injection time.
   */
  public static class RepositoryProvider implements n.a.a<k.n.a.d.j_2> {
    public final k.n.a.b.a.a appComponent;

    public RepositoryProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.j_2 get() {
      k.n.a.d.j_2 dataManager = appComponent.h();
      l.b.d.c(
          dataManager,
          "Cannot return null from a non-@Nullable component method");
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
      RxErrorHandler rxErrorHandler = appComponent.e();
      l.b.d.c(
          rxErrorHandler,
          "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  public static class AppServiceProvider implements n.a.a<k.n.a.d.f_2> {
    public final k.n.a.b.a.a appComponent;

    public AppServiceProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.f_2 get() {
      k.n.a.d.f_2 appManager = appComponent.a();
      l.b.d.c(
          appManager,
          "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  public static class ApplicationProvider implements n.a.a<Application> {
    public final k.n.a.b.a.a appComponent;

    public ApplicationProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      l.b.d.c(
          application,
          "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
