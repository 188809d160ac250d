package app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.OrderView2;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of a {@link OrderView2}'s activity.
 */
public final class SystemRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<OrderView2> viewProvider;

  public SystemRxPermissionsFactory(Provider<OrderView2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  public static SystemRxPermissionsFactory create(Provider<OrderView2> viewProvider) {
    return new SystemRxPermissionsFactory(viewProvider);
  }
}
