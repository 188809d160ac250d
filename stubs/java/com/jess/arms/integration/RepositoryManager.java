// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.integration.RepositoryManager.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/** Hands out Retrofit services, one instance per interface. */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    /**
     * Unbounded here; MVPArms keeps services in a size-limited cache made by its Cache.Factory.
     */
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = mRetrofitServiceCache.get(service);
        if (cached == null) {
            cached = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, cached);
        }
        return service.cast(cached);
    }
}
