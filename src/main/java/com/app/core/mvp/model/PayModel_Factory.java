/*
 * Builds a PayModel around the repository manager its provider supplies. The provider is stored
 * unread, and every get call reads it and returns a new model.
 */
package com.app.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.app.hongxinglin.mvp.model.PayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link PayModel}
 */
public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PayModel get() {
    // Nothing is cached, so two calls give two separate models.
    return new PayModel(repositoryManagerProvider.get());
  }

  public static PayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PayModel_Factory(repositoryManagerProvider);
  }
}
