/*
 * Dagger factory that builds a MyCollectionModel from a provider of IRepositoryManager. create
 * wraps the provider once, and each get call asks for a manager and constructs a new model, so no
 * instance is kept here.
 */
package com.app.hongxinglin.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link MyCollectionModel}
 */
public final class MyCollectionModel_Factory implements Factory<MyCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyCollectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyCollectionModel get() {
    return new MyCollectionModel(repositoryManagerProvider.get());
  }

  public static MyCollectionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyCollectionModel_Factory(repositoryManagerProvider);
  }
}
