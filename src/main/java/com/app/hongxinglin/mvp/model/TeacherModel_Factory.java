/*
 * Dagger factory for TeacherModel that creates a new model on each get, taking the repository
 * manager from its provider just then.
 */
package com.app.hongxinglin.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link TeacherModel}
 */
public final class TeacherModel_Factory implements Factory<TeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherModel get() {
    // Nothing is cached between calls, so two gets give two models unless a Dagger scope sits
    // around this factory.
    return new TeacherModel(repositoryManagerProvider.get());
  }

  public static TeacherModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherModel_Factory(repositoryManagerProvider);
  }
}
