/*
 * Yields a new AddressModel per get call, built from the repository manager that the stored
 * provider returns at that moment.
 */
package app.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.app.hongxinglin.mvp.model.AddressModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link AddressModel}
 */
public final class ApiProviders implements Factory<AddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApiProviders(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressModel get() {
    // The provider is queried on every call, so nothing is cached here.
    return new AddressModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static ApiProviders create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApiProviders(repositoryManagerProvider);
  }
}
