/*
 * Returns a fresh FindModel from every get call, constructed around the repository manager the
 * held provider supplies.
 */
package app.mvp.model;

import com.app.hongxinglin.mvp.model.FindModel;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This class is code generation helper to create {@link FindModel}
 */
public final class FindModel_Factory implements Factory<FindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FindModel get() {
    // The provider is consulted per call, so this class holds no model between calls.
    return new FindModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static FindModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FindModel_Factory(repositoryManagerProvider);
  }
}
