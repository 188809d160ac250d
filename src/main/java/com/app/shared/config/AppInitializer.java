package com.app.shared.config;

import android.app.Application;

import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;

/** What must be set before anything runs: an error that arrives after its request was disposed is logged, not fatal. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application application) {
        RxJavaPlugins.setErrorHandler(e -> Timber.w(e, "undeliverable"));
    }
}
