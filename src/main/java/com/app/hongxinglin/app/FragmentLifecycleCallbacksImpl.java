/*
 * Logs through Timber at info level when each fragment attaches to its host and when it detaches;
 * other lifecycle steps keep the empty default behaviour of FragmentLifecycleCallbacks.
 */
package com.app.hongxinglin.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/** Logs each fragment's lifecycle, the fragment counterpart of ActivityLifecycleCallbacksImpl. */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // %s formats the fragment with its toString, and the step name follows it.
        Timber.i("%s - onFragmentAttached", f);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i("%s - onFragmentDetached", f);
    }
}
