/*
 * Once registered with the Application, logs the creation, resume and destruction of every
 * activity through Timber at info level. The started, paused, stopped and state-saving callbacks
 * do nothing. Output appears only where a Timber tree is planted.
 */
package com.app.shared.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

/** Logs each screen's lifecycle, so a run shows which screens opened and closed. */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // %s prints the activity's toString, which tells two instances of one screen apart.
        Timber.i("%s - onActivityCreated", activity);
    }

    /**
     * Left empty so that only three lifecycle points reach the log.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Timber.i("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
    }
}
