/*
 * Supplies one presenter to the classify screens: two activities and ShopFragment. The builder
 * gathers an AppComponent and a ClassifyCurriculumView, initialize chains the model, view and
 * service providers into a cached presenter provider, and the inject methods copy that presenter
 * into each screen's mPresenter field. Because the model and presenter are cached per component,
 * screens injected through the same component share them, while a second build() starts over with
 * new ones.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.ClassifyCurriculumView;
import com.app.hongxinglin.mvp.model.ClassifyModule_ProvideClassifyModelFactory;
import app.mvp.injection.ClassifyPresenterFactory;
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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class DaggerClassifyComponent implements ClassifyComponent {
  private Provider<IRepositoryManager> serviceManagerProvider;

  /**
   * Built lazily from the repository manager adapter and then kept;
   * ClassifyModule_ProvideClassifyModelFactory decides how the model is made.
   */
  private Provider<ClassifyModel> classifyModel;

  /**
   * Holds the view passed to the builder, not a module object; InstanceFactory hands back that
   * exact instance on every get().
   */
  private Provider<ClassifyCurriculumView> classifyModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> commonService;

  private Provider<Application> application;

  /**
   * Not created until the first inject call asks for it.
   */
  private Provider<ClassifyPresenter> classifyPresenter;

  private DaggerClassifyComponent(AppComponent appComponent, ClassifyCurriculumView classifyModuleParam) {

    initialize(appComponent, classifyModuleParam);
  }

  public static ClassifyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is assigned last because create reads the other fields at that moment.
   * If it ran first, it would capture null providers for the model, view and services.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ClassifyCurriculumView classifyModuleParam) {
    this.classifyModel = DoubleCheck.provider(ClassifyModule_ProvideClassifyModelFactory.create(this.serviceManagerProvider = new ServiceManagerProvider(appComponent)));
    this.classifyModule = InstanceFactory.create(classifyModuleParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.commonService = new CommonServiceProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The parameter order (model, view, error handler, app manager, Application) must line up with
    // ClassifyPresenterFactory.create.
    this.classifyPresenter = DoubleCheck.provider(ClassifyPresenterFactory.create(classifyModel, classifyModule, rxErrorHandler, commonService, application));
  }

  @Override
  public void injectClassify(ClassifyActivity activity) {

    injectClassifyActivityMembers(activity);
  }

  /**
   * When injected through the same component, ShopFragment gets the same cached presenter as
   * ClassifyActivity and ClassifyListActivity.
   */
  @Override
  public void injectShopFragment(ShopFragment fragment) {

    injectShopFragmentMembers(fragment);
  }

  @Override
  public void injectClassifyList(ClassifyListActivity activity) {

    injectClassifyListActivityMembers(activity);
  }

  /**
   * The first get() here or in either sibling helper builds the presenter, and each later call
   * returns it. The instance is returned, but the public entry points ignore it.
   */
  private ClassifyActivity injectClassifyActivityMembers(ClassifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, classifyPresenter.get());
    return instance;
  }

  private ClassifyListActivity injectClassifyListActivityMembers(ClassifyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, classifyPresenter.get());
    return instance;
  }

  /**
   * The fragment goes through BaseFragment_MembersInjector while both activities use BaseActivity_MembersInjector. Follow the same
   * split when adding screens.
   */
  private ShopFragment injectShopFragmentMembers(ShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, classifyPresenter.get());
    return instance;
  }

  /**
   * The setters refuse null with NullPointerException right away. build() checks the view first,
   * then the AppComponent, and throws IllegalStateException if either is still unset.
   */
  private static final class Builder implements ClassifyComponent.Builder {
    private ClassifyCurriculumView classifyModule;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassifyComponent.Builder classifyModule(ClassifyCurriculumView classifyModuleParam) {
      this.classifyModule = Preconditions.checkNotNull(classifyModuleParam);
      return this;
    }

    @Override
    public ClassifyComponent build() {
      Preconditions.checkBuilderRequirement(classifyModule, ClassifyCurriculumView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call constructs a fresh component, so repeating build() gives a separate presenter
      // and model.
      return new DaggerClassifyComponent(appComponent, classifyModule);
    }
  }

  /**
   * Fetches the repository manager from AppComponent on each get() with no caching; a null result
   * becomes a NullPointerException with the message shown. The three adapters below follow the
   * same pattern for their own services.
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
