/*
 * Dagger factory that builds a ClockModel from the injected repository manager on each call.
 */
package app.clock;

import com.app.hongxinglin.mvp.clock.ClockModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockModelFactory implements Factory<ClockModel> {

    public final Provider<IRepositoryManager> provider;

    public ClockModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static ClockModelFactory create(Provider<IRepositoryManager> provider) {
        return new ClockModelFactory(provider);
    }

    @Override
    public ClockModel get() {
        // Creates a new model every time, with no caching, and asks the provider for a manager on
        // each call.
        return new ClockModel(provider.get());
    }
}
