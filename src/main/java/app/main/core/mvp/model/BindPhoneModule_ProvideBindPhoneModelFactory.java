/*
 * Builds a BindPhoneModel from the repository manager that the provider gives.
 */
package app.main.core.mvp.model;

import com.app.hongxinglin.mvp.model.BindPhoneModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link BindPhoneModel}
 */
public final class BindPhoneModule_ProvideBindPhoneModelFactory implements Factory<BindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BindPhoneModule_ProvideBindPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindPhoneModel get() {
    // Each get builds a new model and asks the provider again; caching, if wanted, is left to
    // whoever wraps this factory.
    return new BindPhoneModel(repositoryManagerProvider.get());
  }

  /**
   * Same as the constructor; the provider is stored unread until get.
   */
  public static BindPhoneModule_ProvideBindPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BindPhoneModule_ProvideBindPhoneModelFactory(repositoryManagerProvider);
  }
}
