/*
 * Dagger factory that builds a ClassifyModel from a provider of IRepositoryManager. create wraps
 * the provider once, and each get call asks that provider for a manager and constructs a new
 * ClassifyModel, so the factory itself keeps no instance.
 */
package com.app.hongxinglin.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link ClassifyModel}
 */
public final class ClassifyModule_ProvideClassifyModelFactory implements Factory<ClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassifyModule_ProvideClassifyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassifyModel get() {
    return new ClassifyModel(repositoryManagerProvider.get());
  }

  public static ClassifyModule_ProvideClassifyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassifyModule_ProvideClassifyModelFactory(repositoryManagerProvider);
  }
}
