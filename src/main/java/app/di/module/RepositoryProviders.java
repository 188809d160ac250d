package app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.MessageView;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of a {@link MessageView}'s activity.
 */
public final class RepositoryProviders implements Factory<RxPermissions> {
  private final Provider<MessageView> viewProvider;

  public RepositoryProviders(Provider<MessageView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  public static RepositoryProviders create(Provider<MessageView> viewProvider) {
    return new RepositoryProviders(viewProvider);
  }
}
