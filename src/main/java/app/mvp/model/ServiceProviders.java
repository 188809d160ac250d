/*
 * Produces a new UriDispatchModel per get call, built on the repository manager its stored
 * provider yields.
 */
package app.mvp.model;

import com.app.hongxinglin.mvp.model.UriDispatchModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link UriDispatchModel}
 */
public final class ServiceProviders implements Factory<UriDispatchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ServiceProviders(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UriDispatchModel get() {
    // Each call constructs a separate model and queries the provider again.
    return new UriDispatchModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same provider.
   */
  public static ServiceProviders create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ServiceProviders(repositoryManagerProvider);
  }
}
