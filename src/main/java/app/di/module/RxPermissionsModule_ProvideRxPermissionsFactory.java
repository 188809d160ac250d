package app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of the activity on top
 * of the {@link AppManager}: the one being injected.
 */
public final class RxPermissionsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AppManager> appManagerProvider;

  public RxPermissionsModule_ProvideRxPermissionsFactory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RxPermissions get() {
    return new RxPermissions((FragmentActivity) appManagerProvider.get().getTopActivity());
  }

  public static RxPermissionsModule_ProvideRxPermissionsFactory create(Provider<AppManager> appManagerProvider) {
    return new RxPermissionsModule_ProvideRxPermissionsFactory(appManagerProvider);
  }
}
