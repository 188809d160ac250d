/*
 * Wires a LiveBuyCurriculumFragment to its presenter. The Builder collects an AppComponent and a
 * LiveBuyCurriculumView. The constructor stores both and prepares a cached model provider. Each
 * injection then builds a new presenter from that model and the view, and fills in the error
 * handler, app manager and application read from the AppComponent. Both builder values must be set
 * before build. Values from the AppComponent are null-checked when they are used, not when the
 * component is built.
 */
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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;

public final class LiveBuyCurriculumComponent implements LiveBuyCurriculumInjector {
  /**
   * Handed to every presenter this component creates, so all presenters from one component get
   * this same view.
   */
  public final LiveBuyCurriculumView module;

  public final AppComponent appComponent;

  public javax.inject.Provider<IRepositoryManager> dataManagerProvider;

  /**
   * DoubleCheck builds the model on the first get and returns that instance afterwards, so every
   * presenter from this component shares one model.
   */
  public javax.inject.Provider<LiveBuyCurriculumModel> liveBuyCurriculumModelProvider;

  public LiveBuyCurriculumComponent(AppComponent appComponent, LiveBuyCurriculumView module) {
    this.module = module;
    this.appComponent = appComponent;
    // initialize works from its parameters, but the presenter methods read the module and
    // appComponent fields later, so the constructor must assign both.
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
  public final void initialize(AppComponent appComponentParam, LiveBuyCurriculumView moduleParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.liveBuyCurriculumModelProvider =
        dagger.internal.DoubleCheck.provider(LiveBuyCurriculumModel_Factory.create(dataManagerProvider));
  }

  public final LiveBuyCurriculumFragment injectLiveBuyCurriculumFragment(LiveBuyCurriculumFragment instance) {
    // Each injection goes through liveBuyCurriculumPresenter, so injecting two fragments yields
    // two presenters wrapping the same model.
    BaseFragment_MembersInjector.injectMPresenter(instance, liveBuyCurriculumPresenter());
    return instance;
  }

  public final LiveBuyCurriculumPresenter liveBuyCurriculumPresenter() {
    // Not cached: each call creates a presenter from the shared model and the stored view, then
    // sets its remaining fields before returning it.
    return injectLiveBuyCurriculumPresenter(
        LiveBuyCurriculumPresenterFactory.newInstance(
            liveBuyCurriculumModelProvider.get(), module));
  }

  public final LiveBuyCurriculumPresenter injectLiveBuyCurriculumPresenter(
      LiveBuyCurriculumPresenter instance) {
    // All three values are requested from the AppComponent on every call. A null from any of them
    // throws NullPointerException with the given message before the presenter is returned.
    RxErrorHandler errorHandler = appComponent.rxErrorHandler();
    dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
    LiveBuyCurriculumPresenterInjector.setErrorHandler(instance, errorHandler);
    AppManager appManager = appComponent.appManager();
    dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    LiveBuyCurriculumPresenterInjector.setAppManager(instance, appManager);
    Application application = appComponent.application();
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    LiveBuyCurriculumPresenterInjector.setApplication(instance, application);
    return instance;
  }

  public static final class Builder implements LiveBuyCurriculumInjector.Builder {
    public LiveBuyCurriculumView module;

    public AppComponent appComponent;

    public Builder() {}

    @Override
    public LiveBuyCurriculumInjector.Builder setAppComponent(AppComponent appComponent) {
      appComponent(appComponent);
      return this;
    }

    @Override
    public LiveBuyCurriculumInjector.Builder setModule(LiveBuyCurriculumView view) {
      module(view);
      return this;
    }

    @Override
    public LiveBuyCurriculumInjector build() {
      // An unset value makes build throw IllegalStateException naming the missing type, and the
      // view is checked first.
      dagger.internal.Preconditions.checkBuilderRequirement(module, LiveBuyCurriculumView.class);

      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new LiveBuyCurriculumComponent(appComponent, module);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so an IllegalStateException from build
      // means this setter was never called.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder module(LiveBuyCurriculumView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.module = view;
      return this;
    }
  }

  public static class DataManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched anew on every get; the only caching is the DoubleCheck wrapper around the model.
      IRepositoryManager dataManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }
}
