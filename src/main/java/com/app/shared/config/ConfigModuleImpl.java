/*
 * Adds the app's own steps to the framework's application lifecycle: a debug log tree is planted
 * on creation in debuggable builds, and every tree is removed on termination.
 */
package com.app.shared.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import timber.log.Timber;

/** The app's own part of the framework's application lifecycle: logging in debuggable builds. */
public class ConfigModuleImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // The tree count check keeps a repeated onCreate from planting a second tree, which would
        // print each log line twice.
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        Timber.uprootAll();
    }
}
