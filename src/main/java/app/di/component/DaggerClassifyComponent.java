package app.di.component;

import android.app.Application;

import app.mvp.contract.ClassifyCurriculumView;
import app.main.core.mvp.model.ClassifyModule_ProvideClassifyModelFactory;
import app.main.core.mvp.presenter.ClassifyPresenterFactory;
import com.app.hongxinglin.mvp.model.ClassifyModel;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ShopFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance holds one cached model and one cached presenter. ClassifyActivity,
 * ClassifyListActivity and ShopFragment injected through the same instance all receive that
 * presenter.
 */
public final class DaggerClassifyComponent implements ClassifyComponent {
  private Provider<k.n.a.d.j_2> serviceManagerProvider;

  private Provider<ClassifyModel> classifyModel;

  private Provider<ClassifyCurriculumView> classifyModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<k.n.a.d.f_2> commonService;

  private Provider<Application> application;

  private Provider<ClassifyPresenter> classifyPresenter;

  /**
   * Only reached from Builder.build(), after both required values were checked.
   */
  private DaggerClassifyComponent(k.n.a.b.a.a appComponent, ClassifyCurriculumView classifyModuleParam) {

    initialize(appComponent, classifyModuleParam);
  }

  public static ClassifyComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final k.n.a.b.a.a appComponent, final ClassifyCurriculumView classifyModuleParam) {
    // Cached for the component's lifetime. The wrapped service-manager provider is kept in a field
    // as well.
    this.classifyModel = DoubleCheck.provider(ClassifyModule_ProvideClassifyModelFactory.create(this.serviceManagerProvider = new ServiceManagerProvider(appComponent)));
    // get() always returns the very view passed to setClassifyModule.
    this.classifyModule = InstanceFactory.create(classifyModuleParam);

    // Uncached: each get() calls the app component again, and a null result throws
    // NullPointerException.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.commonService = new CommonServiceProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Keep this last, since the factory reads the provider fields assigned above and they are null
    // until then. Built lazily on first injection, then reused.
    this.classifyPresenter = DoubleCheck.provider(ClassifyPresenterFactory.create(classifyModel, classifyModule, rxErrorHandler, commonService, application));
  }

  @Override
  public void injectClassify(ClassifyActivity activity) {

    injectClassifyActivityMembers(activity);
  }

  @Override
  public void injectShopFragment(ShopFragment fragment) {

    injectShopFragmentMembers(fragment);
  }

  @Override
  public void injectClassifyList(ClassifyListActivity activity) {

    injectClassifyListActivityMembers(activity);
  }

  private ClassifyActivity injectClassifyActivityMembers(ClassifyActivity instance) {
    k.n.a.a.b.a(instance, classifyPresenter.get());
    return instance;
  }

  private ClassifyListActivity injectClassifyListActivityMembers(ClassifyListActivity instance) {
    k.n.a.a.b.a(instance, classifyPresenter.get());
    return instance;
  }

  /**
   * The fragment goes through k.n.a.a.c.a while both activities use k.n.a.a.b.a. Follow the same
   * split when adding screens.
   */
  private ShopFragment injectShopFragmentMembers(ShopFragment instance) {
    k.n.a.a.c.a(instance, classifyPresenter.get());
    return instance;
  }

  /**
   * Null arguments fail in the setters. Omitted setters fail in build() with
   * IllegalStateException.
   */
  private static final class Builder implements ClassifyComponent.Builder {
    private ClassifyCurriculumView classifyModule;

    private k.n.a.b.a.a appComponent;

    @Override
    public Builder setAppComponent(k.n.a.b.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassifyComponent.Builder setClassifyModule(ClassifyCurriculumView classifyModuleParam) {
      this.classifyModule = Preconditions.checkNotNull(classifyModuleParam);
      return this;
    }

    @Override
    public ClassifyComponent build() {
      // Both checks run before construction, so the constructor never sees a missing value.
      Preconditions.checkBuilderRequirement(classifyModule, ClassifyCurriculumView.class);
      Preconditions.checkBuilderRequirement(appComponent, k.n.a.b.a.a.class);
      return new DaggerClassifyComponent(appComponent, classifyModule);
    }
  }

  /**
   * Asks the app component on each get() instead of storing the result. A null return fails with
   * the message below.
   */
  private static class ServiceManagerProvider implements Provider<k.n.a.d.j_2> {
    private final k.n.a.b.a.a appComponent;

    ServiceManagerProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.j_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final k.n.a.b.a.a appComponent;

    RxErrorHandlerProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CommonServiceProvider implements Provider<k.n.a.d.f_2> {
    private final k.n.a.b.a.a appComponent;

    CommonServiceProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k.n.a.d.f_2 get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final k.n.a.b.a.a appComponent;

    ApplicationProvider(k.n.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
