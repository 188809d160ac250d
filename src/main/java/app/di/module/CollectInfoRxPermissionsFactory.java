/*
 * Builds, on each get, a new RxPermissions for the activity of the view that the provider gives.
 */
package app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.CollectionDetailView;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of a {@link CollectionDetailView}'s activity.
 */
public final class CollectInfoRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<CollectionDetailView> viewProvider;

  public CollectInfoRxPermissionsFactory(Provider<CollectionDetailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is read at call time; a getActivity result that is not a FragmentActivity throws
    // ClassCastException.
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  /**
   * Stores the provider without calling it.
   */
  public static CollectInfoRxPermissionsFactory create(Provider<CollectionDetailView> viewProvider) {
    return new CollectInfoRxPermissionsFactory(viewProvider);
  }
}
