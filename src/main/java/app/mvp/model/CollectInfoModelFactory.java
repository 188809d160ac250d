/*
 * Supplies a fresh CollectInfoModel on every get call, passing it the repository manager obtained
 * from the stored provider.
 */
package app.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.app.hongxinglin.mvp.model.CollectInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link CollectInfoModel}
 */
public final class CollectInfoModelFactory implements Factory<CollectInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectInfoModel get() {
    // The repository manager is read anew per call, so any reuse depends on the provider.
    return new CollectInfoModel(repositoryManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static CollectInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectInfoModelFactory(repositoryManagerProvider);
  }
}
