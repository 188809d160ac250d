package app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.LivePlayView;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of a {@link LivePlayView}'s activity.
 */
public final class ColumnRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LivePlayView> viewProvider;

  public ColumnRxPermissionsFactory(Provider<LivePlayView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  public static ColumnRxPermissionsFactory create(Provider<LivePlayView> viewProvider) {
    return new ColumnRxPermissionsFactory(viewProvider);
  }
}
