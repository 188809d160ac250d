/*
 * Wires the main screen's objects together. The builder takes an AppComponent and a MainView, and
 * build rejects either one if it is missing. The constructor then lays out every provider once, in
 * initialize. The model, the RxPermissions and the presenter are memoized with DoubleCheck, while
 * the error handler, AppManager and Application are asked of the AppComponent each time they are
 * needed. The inject methods hand the presenter to each screen through the base-class member
 * injectors.
 */
package app.di.component;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.mvp.model.MainModel;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragment;
import com.app.hongxinglin.mvp.ui.main.home.MainFragmentNew;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.mvp.contract.HomeApi;
import app.mvp.contract.MainView;
import app.mvp.injection.MainPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The main screen's component: MainActivity and the home fragments share one MainPresenter on
 * MainModel, built on first injection.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * The only provider kept after initialize, and it is memoized, so each inject call on one
   * component receives the same presenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(AppComponent appComponent, MainView mainModule) {
    initialize(appComponent, mainModule);
  }

  public static MainComponent.MainComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final MainView mainModule) {
    // Created at most once, and only when first asked for; a null repository manager from the
    // AppComponent throws NullPointerException with this message.
    Provider<HomeApi> mainModelProvider = DoubleCheck.provider(() -> new MainModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    Provider<MainView> mainModuleProvider = InstanceFactory.create(mainModule);
    // These three delegate on every get with no null check, so the presenter gets whatever the
    // AppComponent returns, null included.
    Provider<RxErrorHandler> errorHandlerProvider = appComponent::rxErrorHandler;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    Provider<Application> applicationProvider = appComponent::application;
    // Built from the view, so it must come after mainModuleProvider.
    Provider<RxPermissions> rxPermissionsProvider = DoubleCheck.provider(
        () -> new RxPermissions((FragmentActivity) mainModuleProvider.get().getActivity()));
    // Wrapping the factory in DoubleCheck means it runs at most once, on the first get of this
    // provider.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(mainModelProvider,
        mainModuleProvider, errorHandlerProvider, appManagerProvider, applicationProvider, rxPermissionsProvider));
  }

  @Override
  public void injectMain(MainActivity activity) {
    // Whichever of the three inject methods runs first creates the presenter; the others reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  @Override
  public void injectMainFragment(MainFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, mainPresenterProvider.get());
  }

  @Override
  public void injectMainFragmentNew(MainFragmentNew fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, mainPresenterProvider.get());
  }

  private static final class Builder implements MainComponent.MainComponentBuilder {
    private AppComponent appComponent;
    private MainView mainModule;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setMainModule(MainView mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException naming the type if its setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(mainModule, MainView.class);
      return new DaggerMainComponent(appComponent, mainModule);
    }
  }
}
