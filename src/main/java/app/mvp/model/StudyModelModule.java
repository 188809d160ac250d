/*
 * Returns a new StudyCoreModel from each get call, constructed with the repository manager read
 * from the held provider.
 */
package app.mvp.model;

import com.app.hongxinglin.mvp.model.StudyCoreModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link StudyCoreModel}
 */
public final class StudyModelModule implements Factory<StudyCoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyModelModule(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyCoreModel get() {
    // The provider is read per call, and no model instance is retained.
    return new StudyCoreModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static StudyModelModule create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyModelModule(repositoryManagerProvider);
  }
}
