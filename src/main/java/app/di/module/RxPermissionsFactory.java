package app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.ExamView;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of an {@link ExamView}'s activity.
 */
public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ExamView> viewProvider;

  public RxPermissionsFactory(Provider<ExamView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  public static RxPermissionsFactory create(Provider<ExamView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }
}
