/*
 * Produces a new ColumnSuggestModel per get call from the repository manager its single provider
 * returns.
 */
package app.mvp.model;

import com.app.hongxinglin.mvp.model.ColumnSuggestModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link ColumnSuggestModel}
 */
public final class ColumnModelFactory implements Factory<ColumnSuggestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ColumnModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ColumnSuggestModel get() {
    // No model is kept; each call constructs one and reads the provider again.
    return new ColumnSuggestModel(repositoryManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same single argument.
   */
  public static ColumnModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ColumnModelFactory(repositoryManagerProvider);
  }
}
