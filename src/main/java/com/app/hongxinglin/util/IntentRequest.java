/*
 * Builds one explicit Intent with boolean and int extras and a target class name, then launches it
 * through the activity's ActivityResultRegistry. Each launch is registered under a fresh key with
 * a callback that runs once and then unregisters.
 */
package com.app.hongxinglin.util;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

/** Starts an activity of this app from an activity and hands its result to a callback. */
public class IntentRequest {
    public interface Callback {
        void onResult(int resultCode, Intent data);
    }

    /**
     * Static, so registration keys stay distinct across instances within the process:
     * "IntentRequest1", "IntentRequest2", and so on.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;
    /**
     * The one Intent that every startForResult on this instance launches, carrying whatever extras
     * have been put so far.
     */
    private final Intent intent = new Intent();

    public IntentRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public String getPackageName() {
        return activity.getPackageName();
    }

    public IntentRequest putBoolean(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public IntentRequest putInt(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public IntentRequest setClass(String packageName, Class<?> cls) {
        intent.setClassName(packageName, cls.getName());
        return this;
    }

    public void startForResult(Callback callback) {
        // A one-element array lets the result lambda reach the launcher, which register returns
        // only after the lambda has been created.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("IntentRequest" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Registering by key without a lifecycle owner leaves removal to the caller.
                    // Unregistering on the first result frees the key before the callback runs.
                    launcher[0].unregister();
                    callback.onResult(result.getResultCode(), result.getData());
                });
        launcher[0].launch(intent);
    }
}
