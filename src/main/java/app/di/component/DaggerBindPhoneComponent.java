/*
 * Wires the presenter for the phone-binding screens. A builder collects an AppComponent and a
 * BindPhoneView, the constructor links the providers, and each inject method writes the presenter
 * into its screen's mPresenter field. The model and presenter are cached per component instance,
 * so the three activities injected through one component share one presenter, while another
 * build() yields fresh ones. Shared services (repository manager, error handler, app manager,
 * Application) are not cached here: the adapter classes ask the AppComponent again on every get().
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.BindPhoneView;
import app.main.core.mvp.model.BindPhoneModule_ProvideBindPhoneModelFactory;
import app.main.core.mvp.presenter.BindPhonePresenterFactory;
import com.app.hongxinglin.mvp.model.BindPhoneModel;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CountryCodeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private Provider<IRepositoryManager> serviceManagerProvider;

  /**
   * Cached model provider. The first get() builds the model from the repository manager adapter,
   * and every later get() on this component returns that same model.
   */
  private Provider<BindPhoneModel> bindPhoneModel;

  /**
   * Despite the name, this holds the BindPhoneView handed to the builder, wrapped so the presenter
   * factory can take it like any other dependency.
   */
  private Provider<BindPhoneView> bindPhoneModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> commonService;

  private Provider<Application> application;

  /**
   * Cached presenter provider. It stays empty until the first inject call, so building the
   * component creates no presenter by itself.
   */
  private Provider<BindPhonePresenter> bindPhonePresenter;

  /**
   * Private, so instances come only through builder(), whose build() has already checked both
   * arguments.
   */
  private DaggerBindPhoneComponent(AppComponent appComponent, BindPhoneView bindPhoneModuleParam) {

    initialize(appComponent, bindPhoneModuleParam);
  }

  public static BindPhoneComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters because each create call receives the field values current at that moment.
   * The model, view and service providers must be assigned before the presenter line; moving that
   * line up would pass null providers to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final BindPhoneView bindPhoneModuleParam) {
    this.bindPhoneModel = DoubleCheck.provider(BindPhoneModule_ProvideBindPhoneModelFactory.create(this.serviceManagerProvider = new ServiceManagerProvider(appComponent)));
    this.bindPhoneModule = InstanceFactory.create(bindPhoneModuleParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.commonService = new CommonServiceProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Arguments go in the order model, view, error handler, app manager, Application, which must
    // match the parameter order of BindPhonePresenterFactory.create.
    this.bindPhonePresenter = DoubleCheck.provider(BindPhonePresenterFactory.create(bindPhoneModel, bindPhoneModule, rxErrorHandler, commonService, application));
  }

  @Override
  public void injectBindPhone(BindPhoneActivity activity) {

    injectBindPhoneActivityMembers(activity);
  }

  @Override
  public void injectCountryCode(CountryCodeActivity activity) {

    injectCountryCodeActivityMembers(activity);
  }

  @Override
  public void injectBinded(BindedActivity activity) {

    injectBindedActivityMembers(activity);
  }

  /**
   * All three helpers call get() on the same cached provider, so a BindPhoneActivity,
   * CountryCodeActivity and BindedActivity injected through one component hold one shared
   * presenter. The public inject methods drop the returned instance.
   */
  private BindPhoneActivity injectBindPhoneActivityMembers(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bindPhonePresenter.get());
    return instance;
  }

  private BindedActivity injectBindedActivityMembers(BindedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bindPhonePresenter.get());
    return instance;
  }

  private CountryCodeActivity injectCountryCodeActivityMembers(CountryCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bindPhonePresenter.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException at once on null. build() throws IllegalStateException
   * naming the missing type if either setter was never called, and each build() makes a new
   * component with its own presenter.
   */
  private static final class Builder implements BindPhoneComponent.Builder {
    private BindPhoneView bindPhoneModule;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindPhoneComponent.Builder bindModule(BindPhoneView bindPhoneModuleParam) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModuleParam);
      return this;
    }

    @Override
    public BindPhoneComponent build() {
      Preconditions.checkBuilderRequirement(bindPhoneModule, BindPhoneView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindPhoneComponent(appComponent, bindPhoneModule);
    }
  }

  /**
   * The four adapters look up their service on AppComponent at every get() rather than caching it.
   * Each throws NullPointerException with the given message if AppComponent returns null.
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
