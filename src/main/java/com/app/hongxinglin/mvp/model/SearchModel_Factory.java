/*
 * Dagger factory that builds a new SearchModel on each get, taking the repository manager from its
 * provider at that moment rather than when the factory is built.
 */
package com.app.hongxinglin.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link SearchModel}
 */
public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // Nothing is kept between calls, so each get returns a separate model unless a Dagger scope
    // wraps this factory.
    return new SearchModel(repositoryManagerProvider.get());
  }

  public static SearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(repositoryManagerProvider);
  }
}
