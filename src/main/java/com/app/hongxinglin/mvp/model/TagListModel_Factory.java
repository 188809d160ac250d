/*
 * Dagger factory that makes a fresh TagListModel on every get, reading the repository manager from
 * its provider at that moment.
 */
package com.app.hongxinglin.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link TagListModel}
 */
public final class TagListModel_Factory implements Factory<TagListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TagListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TagListModel get() {
    // No instance is kept, so each get returns a separate model unless a Dagger scope wraps the
    // factory.
    return new TagListModel(repositoryManagerProvider.get());
  }

  public static TagListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TagListModel_Factory(repositoryManagerProvider);
  }
}
