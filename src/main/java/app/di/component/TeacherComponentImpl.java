/*
 * Assembles one TeacherPresenter and gives it to TeacherActivity, ShopAllClassActivity and
 * ShopHomeActivity, as the ShopComponent implementation. ShopBuilder gathers an AppComponent and a
 * TeacherView, and build() refuses to proceed unless both were set. The constructor's initialize()
 * then links the providers. Adapters fetch the repository manager, error handler, app manager and
 * application from the AppComponent on each request. The TeacherModel is cached and built on the
 * repository, and the presenter is cached and built on the model, the view and those adapters. The
 * public inject methods delegate to final helpers, which set the presenter through
 * BaseActivity_MembersInjector.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.TeacherView;
import com.app.hongxinglin.mvp.model.TeacherModel;
import com.app.hongxinglin.mvp.model.TeacherModel_Factory;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter_Factory;
import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;

/**
 * One component instance serves all three activities. The presenter is cached per instance, so
 * every activity injected through the same instance shares it.
 */
public final class TeacherComponentImpl implements ShopComponent {
  public javax.inject.Provider<IRepositoryManager> repositoryProvider;

  public javax.inject.Provider<TeacherModel> modelProvider;

  public javax.inject.Provider<TeacherView> dataServiceProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<AppManager> appServiceProvider;

  public javax.inject.Provider<Application> applicationProvider;

  public javax.inject.Provider<TeacherPresenter> presenterProvider;

  /**
   * initialize() fills every provider field. Constructing directly, rather than through
   * ShopBuilder.build(), bypasses the requirement checks on both arguments.
   */
  public TeacherComponentImpl(AppComponent appComponent, TeacherView teacherView) {

    initialize(appComponent, teacherView);

  }

  /**
   * Each call returns a new, empty ShopBuilder.
   */
  public static ShopComponent.Builder builder() {
    return new ShopBuilder();
  }

  /**
   * modelProvider is passed to the presenter factory as a raw javax.inject.Provider, which is why unchecked
   * warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppComponent appComponent, TeacherView teacherView) {
    // The repository adapter has to exist before TeacherModel_Factory.create reads this field;
    // reordering these assignments would give the model factory null.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    // Only modelProvider and presenterProvider are wrapped by DoubleCheck.provider. The plain providers go back
    // to appComponent on every get().
    this.modelProvider = dagger.internal.DoubleCheck.provider(TeacherModel_Factory.create(repositoryProvider));
    // The TeacherView is wrapped so that each get() yields that exact instance.
    this.dataServiceProvider = dagger.internal.InstanceFactory.create(teacherView);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Assigned after all the providers it is built from. DoubleCheck defers creating
    // TeacherPresenter until the first get() and then keeps returning that instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            TeacherPresenter_Factory.create(
                (javax.inject.Provider) modelProvider,
                dataServiceProvider,
                errorHandlerProvider,
                appServiceProvider,
                applicationProvider));
  }

  /**
   * Each of the three interface methods forwards to a final helper that injects the activity and
   * returns it; the returned value is ignored here.
   */
  @Override
  public void injectTeacherActivity(TeacherActivity activity) {
    injectTeacher(activity);
  }

  @Override
  public void injectShopAllClassActivity(ShopAllClassActivity activity) {
    injectShopAllClass(activity);
  }

  @Override
  public void injectShopHomeActivity(ShopHomeActivity activity) {
    injectShopHome(activity);
  }

  /**
   * The first of these helpers to run on a component triggers creation of the presenter. The other
   * helpers later reuse that same instance.
   */
  public final ShopAllClassActivity injectShopAllClass(ShopAllClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final ShopHomeActivity injectShopHome(ShopHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final TeacherActivity injectTeacher(TeacherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two builder inputs. Calls may repeat in any order, and each new non-null value
   * replaces the previous one.
   */
  public static final class ShopBuilder implements ShopComponent.Builder {
    public TeacherView teacherView;

    public AppComponent appComponent;

    public ShopBuilder() {}

    @Override
    public ShopComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public ShopComponent.Builder view(TeacherView teacherView) {
      setView(teacherView);
      return this;
    }

    @Override
    public ShopComponent build() {
      // TeacherView is checked before AppComponent, so when both are unset, the error names
      // TeacherView. Explicit nulls never reach this point, since setView and setAppComponent
      // reject them immediately.
      dagger.internal.Preconditions.checkBuilderRequirement(teacherView, TeacherView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A fresh component per build() means a fresh TeacherPresenter per build().
      return new TeacherComponentImpl(appComponent, teacherView);
    }

    public ShopBuilder setAppComponent(AppComponent appComponent) {
      // Each setter hands its value to Preconditions.checkNotNull before storing it.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ShopBuilder setView(TeacherView teacherView) {
      dagger.internal.Preconditions.checkNotNull(teacherView);
      this.teacherView = teacherView;
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. There is no caching, so every get() asks
   * the AppComponent again. A null result raises a NullPointerException carrying the message
   * below.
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
   * Same adapter as RepositoryProvider, for rxErrorHandler().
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
   * Same adapter, for appManager().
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
   * Same adapter, for application().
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
