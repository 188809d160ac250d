/*
 * Assembles a TagListPresenter for LiveListActivity and TagListActivity as the LiveListComponent
 * implementation. LiveListBuilder collects an AppComponent and a HomeView, and build() checks both
 * before calling the constructor, which runs initialize() to chain providers. Four adapters read
 * repositoryManager(), rxErrorHandler(), appManager() and application() from the AppComponent. A
 * cached TagListModel is built on the repository, and a cached TagListPresenter is built from the
 * model, the fixed HomeView and the three other adapters. Each inject method pulls the presenter
 * from that chain and hands it to the activity through BaseActivity_MembersInjector.
 */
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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;

/**
 * The only member either activity receives from this class is the presenter; nothing else is
 * injected.
 */
public final class TagListComponentImpl implements LiveListComponent {
  public javax.inject.Provider<IRepositoryManager> repositoryProvider;

  public javax.inject.Provider<TagListModel> modelProvider;

  public javax.inject.Provider<HomeView> dataServiceProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<AppManager> appServiceProvider;

  public javax.inject.Provider<Application> applicationProvider;

  public javax.inject.Provider<TagListPresenter> presenterProvider;

  /**
   * All provider fields stay null until initialize() returns. Calling this constructor directly
   * skips the null checks that build() performs.
   */
  public TagListComponentImpl(AppComponent appComponent, HomeView dataModule) {

    initialize(appComponent, dataModule);

  }

  public static LiveListComponent.Builder builder() {
    return new LiveListBuilder();
  }

  /**
   * modelProvider is passed to the presenter factory as a raw javax.inject.Provider, which is why unchecked
   * warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppComponent appComponent, HomeView dataModule) {
    // This must come before the model factory is created, because TagListModel_Factory.create
    // receives the field's current value; moved lower, it would be handed null.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    // Only modelProvider and presenterProvider are wrapped by DoubleCheck.provider. The plain providers go back
    // to appComponent on every get().
    this.modelProvider = dagger.internal.DoubleCheck.provider(TagListModel_Factory.create(repositoryProvider));
    // Every get() on this provider returns the same HomeView object that was given to the builder.
    this.dataServiceProvider = dagger.internal.InstanceFactory.create(dataModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Created last because it consumes the five providers assigned above. Under DoubleCheck, the
    // first get() builds one TagListPresenter, and every later get() on this component returns
    // that same object.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            TagListPresenter_Factory.create(
                (javax.inject.Provider) modelProvider,
                dataServiceProvider,
                errorHandlerProvider,
                appServiceProvider,
                applicationProvider));
  }

  @Override
  public void injectLiveListActivity(LiveListActivity activity) {
    // Forwards to the method that does the work and returns the activity; the interface method
    // drops that return value.
    injectLiveListActivity2(activity);
  }

  @Override
  public void injectTagListActivity(TagListActivity activity) {
    injectTagListActivity2(activity);
  }

  public final LiveListActivity injectLiveListActivity2(LiveListActivity instance) {
    // Because presenterProvider caches its result, a LiveListActivity and a TagListActivity
    // injected through the same component receive the identical presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final TagListActivity injectTagListActivity2(TagListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, and the
   * last non-null value is kept.
   */
  public static final class LiveListBuilder implements LiveListComponent.Builder {
    public HomeView dataModule;

    public AppComponent appComponent;

    public LiveListBuilder() {}

    @Override
    public LiveListComponent.Builder appComponent(AppComponent appComponent) {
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
      // HomeView is checked first, so if neither value was set, the IllegalStateException names
      // HomeView. A null passed to a setter is rejected earlier, at the setter, with a
      // NullPointerException.
      dagger.internal.Preconditions.checkBuilderRequirement(dataModule, HomeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component, and with it a new presenter cache.
      return new TagListComponentImpl(appComponent, dataModule);
    }

    public LiveListBuilder setAppComponent(AppComponent appComponent) {
      // Each setter hands its value to Preconditions.checkNotNull before storing it.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public LiveListBuilder setView(HomeView dataModule) {
      dagger.internal.Preconditions.checkNotNull(dataModule);
      this.dataModule = dataModule;
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. The AppComponent is asked again on
   * every get(), and a null answer becomes a NullPointerException with the message below instead
   * of being passed on.
   */
  public static class RepositoryProvider implements javax.inject.Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager dataManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(
          dataManager,
          "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  /**
   * Same adapter pattern as RepositoryProvider, applied to rxErrorHandler().
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(
          rxErrorHandler,
          "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Same adapter pattern, applied to appManager().
   */
  public static class AppServiceProvider implements javax.inject.Provider<AppManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(
          appManager,
          "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same adapter pattern, applied to application().
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(
          application,
          "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
