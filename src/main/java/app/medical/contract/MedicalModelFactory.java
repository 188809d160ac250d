/*
 * Dagger Factory that builds a new MedicalModel on each get(), handing it the IRepositoryManager
 * its provider yields at that moment.
 */
package app.medical.contract;

import com.app.hongxinglin.mvp.medical.MedicalModel;

import com.jess.arms.integration.IRepositoryManager;

/**
 * model-工厂创建类
 */
public final class MedicalModelFactory implements dagger.internal.Factory<MedicalModel> {

    /**
     * The provider is kept, not its value, so it is asked only when get() runs.
     */
    public final javax.inject.Provider<IRepositoryManager> serviceProvider;

    public MedicalModelFactory(javax.inject.Provider<IRepositoryManager> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public MedicalModel get() {
        return new MedicalModel(serviceProvider.get());
    }

    /**
     * Static creator, the same as calling the constructor.
     */
    public static MedicalModelFactory create(javax.inject.Provider<IRepositoryManager> serviceProvider) {
        return new MedicalModelFactory(serviceProvider);
    }


}
