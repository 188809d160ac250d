/*
 * Builds the medical screens' dependencies. The builder takes an AppComponent and a ClockView, and
 * build() checks both. The private constructor then runs initialize(), which chains uncached
 * AppComponent lookups into DoubleCheck-wrapped providers for the model, RxPermissions and the
 * presenter. Each inject method reads the presenter provider and hands its result to an activity
 * through BaseActivity_MembersInjector or to a fragment through BaseFragment_MembersInjector.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalAddEffectActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalAddFuzhenActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalExampleActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalRankActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalWriteActivity;
import com.app.hongxinglin.mvp.medical.activity.MyMedicalActivity;
import com.app.hongxinglin.mvp.medical.activity.SearchNameActivity;
import com.app.hongxinglin.mvp.medical.fragment.MedicalActivityListFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalListFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalRankFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalRecordFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteFourFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteOneFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteThreeFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteTwoFragment;
import com.app.hongxinglin.mvp.medical.fragment.MyMedicalFragment;
import com.app.hongxinglin.mvp.medical.MedicalModel;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.fragment.app.FragmentActivity;

import app.medical.contract.ClockView;
import app.medical.contract.MedicalApi;
import app.medical.contract.MedicalModelFactory;
import app.medical.contract.MedicalPresenterFactory;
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

/**
 * The medical component: one instance holds a single cached model, presenter and RxPermissions,
 * shared by the screens injected through it.
 */
public final class DaggerActivityComponent implements MedicalComponent {
  /**
   * Assigned once in initialize() and wrapped in DoubleCheck, so at most one model is built per
   * component, on its first get().
   */
  private Provider<MedicalApi> medicalModel;

  /**
   * Returns the builder's view on every get(); the RxPermissions provider and the presenter
   * factory both read it.
   */
  private Provider<ClockView> medicalModule;

  /**
   * When first asked for, this throws ClassCastException if the view's activity is not a
   * FragmentActivity.
   */
  private Provider<RxPermissions> rxPermissions;

  /**
   * Every inject method reads this one provider, so all screens injected by one component instance
   * get the same presenter.
   */
  private Provider<MedicalPresenter> medicalPresenter;

  /**
   * Private: the only caller is Builder.build(), which has already checked both arguments for
   * null.
   */
  private DaggerActivityComponent(AppComponent appComponent, ClockView medicalModuleParam) {
    initialize(appComponent, medicalModuleParam);
  }

  /**
   * Returns a new Builder on each call, typed as the interface, so callers use setAppComponent and
   * setMedicalModule.
   */
  public static MedicalComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ClockView medicalModuleParam) {
    // Not cached: each get() asks the AppComponent again, and a null answer throws
    // NullPointerException with this message.
    Provider<IRepositoryManager> serviceManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    // The raw Provider cast stores the factory's provider as Provider<MedicalApi>; the unchecked
    // warning this raises is the one @SuppressWarnings covers.
    this.medicalModel = (Provider) DoubleCheck.provider(MedicalModelFactory.create(serviceManager));
    // Wraps the given view as a provider that returns that same object on every get().
    this.medicalModule = InstanceFactory.create(medicalModuleParam);
    // Like serviceManager, these three lookups are uncached lambdas that are checked for null on
    // each get().
    Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    // The view's activity asks for the permissions; built on first use.
    this.rxPermissions = DoubleCheck.provider(() -> new RxPermissions((FragmentActivity) medicalModule.get().getActivity()));
    // Built last, because the factory takes the current values of the fields above; if it ran
    // earlier, it would get nulls. With DoubleCheck, the presenter is created on the first inject
    // call and reused after that.
    this.medicalPresenter = DoubleCheck.provider(MedicalPresenterFactory.create(medicalModel, medicalModule, rxErrorHandler, appManager, application, rxPermissions));
  }

  @Override
  public void injectMedicalHome(MedicalHomeActivity activity) {
    // The first inject call on this component creates the presenter, whichever screen makes it;
    // later calls return the same object.
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalAddEffect(MedicalAddEffectActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalActivityList(MedicalActivityListActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalExample(MedicalExampleActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalRank(MedicalRankActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalRankFragment(MedicalRankFragment fragment) {
    // Fragments go through the fragment injector but receive the same presenter as the activities.
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalListFragment(MedicalListFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalActivite(MedicalActiviteActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalActivityListFragment(MedicalActivityListFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalWrite(MedicalWriteActivity activity) {
    // When injected through one component instance, the write activity and the four step fragments
    // below share one presenter, so any state it holds carries across the steps.
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalWriteOne(MedicalWriteOneFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalWriteTwo(MedicalWriteTwoFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalWriteThree(MedicalWriteThreeFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalWriteFour(MedicalWriteFourFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalDetail(MedicalDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMyMedical(MyMedicalActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalRecord(MedicalRecordFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMyMedicalFragment(MyMedicalFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, medicalPresenter.get());
  }

  @Override
  public void injectMedicalAddFuzhen(MedicalAddFuzhenActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectMedicalHonor(MedicalHonorActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  @Override
  public void injectSearchName(SearchNameActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, medicalPresenter.get());
  }

  /**
   * Private and reachable only through builder(); holds the two required inputs until build().
   */
  private static final class Builder implements MedicalComponent.Builder {
    private ClockView medicalModule;

    private AppComponent appComponent;

    @Override
    public MedicalComponent.Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at set time, before build() would report the
      // missing value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MedicalComponent.Builder setMedicalModule(ClockView medicalModuleParam) {
      // A rejected null leaves any view set earlier in place, since the assignment never runs.
      this.medicalModule = Preconditions.checkNotNull(medicalModuleParam);
      return this;
    }

    @Override
    public MedicalComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; the view is
      // checked first, so if neither value is set the error names ClockView.
      Preconditions.checkBuilderRequirement(medicalModule, ClockView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with its own caches. Building twice from one builder
      // gives two components that share the AppComponent and view but not the presenter.
      return new DaggerActivityComponent(appComponent, medicalModule);
    }
  }
}
