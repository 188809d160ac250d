// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.utils.ArmsUtils.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Shows the text over the top activity; without an open activity there is nowhere to show it. */
    public static void snackbarText(String text) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) {
            Snackbar.make(top.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    /**
     * The component of the Application when it implements App, else of the AppDelegate that the
     * Application created.
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Object app = context.getApplicationContext();
        if (!(app instanceof App)) {
            app = AppDelegate.getInstance();
        }
        Preconditions.checkState(app != null, "%s must implement %s, or create an %s", "Application",
                App.class.getName(), AppDelegate.class.getName());
        return ((App) app).getAppComponent();
    }
}
