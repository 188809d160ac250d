package app.clock;

import com.app.hongxinglin.mvp.clock.ClockModel;

import framework.data.DataManager;

import l.b.b;

import n.a.a;

/**
 * Every get() builds a new ClockModel from provider.get() at that moment; nothing is cached.
 */
public final class ClockModelFactory implements b<ClockModel> {

    public final a<DataManager> provider;

    public ClockModelFactory(a<DataManager> provider) {
        this.provider = provider;
    }

    public static ClockModelFactory create(a<DataManager> provider) {
        return new ClockModelFactory(provider);
    }

    @Override
    public ClockModel get() {
        return new ClockModel(provider.get());
    }
}
