/*
 * Creates a CouponModel on each get call, giving it the repository manager read from the stored
 * provider.
 */
package app.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.app.hongxinglin.mvp.model.CouponModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link CouponModel}
 */
public final class CouponModelFactory implements Factory<CouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponModel get() {
    // Each call builds a separate model, so sharing depends on the provider.
    return new CouponModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static CouponModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponModelFactory(repositoryManagerProvider);
  }
}
