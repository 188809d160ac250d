/*
 * Creates a SystemClassDetailModel whenever get is called, passing the repository manager that the
 * single stored provider returns.
 */
package app.mvp.model;

import com.app.hongxinglin.mvp.model.SystemClassDetailModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link SystemClassDetailModel}
 */
public final class SystemClassDetailModelModule implements Factory<SystemClassDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SystemClassDetailModelModule(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SystemClassDetailModel get() {
    // Each call yields a separate model; reuse of the repository manager is up to the provider.
    return new SystemClassDetailModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor, with the same provider argument.
   */
  public static SystemClassDetailModelModule create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SystemClassDetailModelModule(repositoryManagerProvider);
  }
}
