/*
 * Builds a LiveBuyCurriculumModel whenever get is called, handing it the repository manager that
 * the stored provider returns at that time.
 */
package app.mvp.model;

import com.app.hongxinglin.mvp.model.LiveBuyCurriculumModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link LiveBuyCurriculumModel}
 */
public final class LiveBuyCurriculumModel_Factory implements Factory<LiveBuyCurriculumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveBuyCurriculumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveBuyCurriculumModel get() {
    // A new model is built per call; the repository manager's lifetime is decided by the provider,
    // not here.
    return new LiveBuyCurriculumModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static LiveBuyCurriculumModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveBuyCurriculumModel_Factory(repositoryManagerProvider);
  }
}
