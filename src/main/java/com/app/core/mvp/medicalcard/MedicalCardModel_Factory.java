/*
 * Builds a MedicalCardModel around the repository manager its provider supplies. The provider is
 * stored unread, so making the factory does no work; every get call reads it and returns a new
 * model.
 */
package com.app.core.mvp.medicalcard;

import com.jess.arms.integration.IRepositoryManager;
import com.app.hongxinglin.mvp.medicalcard.MedicalCardModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create {@link MedicalCardModel}
 */
public final class MedicalCardModel_Factory implements Factory<MedicalCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MedicalCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MedicalCardModel get() {
    // A new model per call: callers that need one shared instance must keep it themselves or wrap
    // this factory.
    return new MedicalCardModel(repositoryManagerProvider.get());
  }

  public static MedicalCardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MedicalCardModel_Factory(repositoryManagerProvider);
  }
}
