/*
 * Builds a PersonModel around the repository manager its provider supplies. The provider is stored
 * unread, and every get call reads it and returns a new model.
 */
package com.app.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.app.hongxinglin.mvp.model.PersonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link PersonModel}
 */
public final class PersonModel_Factory implements Factory<PersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonModel get() {
    // Nothing is cached, so two calls give two separate models.
    return new PersonModel(repositoryManagerProvider.get());
  }

  public static PersonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonModel_Factory(repositoryManagerProvider);
  }
}
