/*
 * Gives resource lookups that need no caller context. It resolves the application once through
 * reflection on the framework's ActivityThread and caches it in a static field. Every helper below
 * goes through getApp.
 */
package app.util;

import android.app.Application;

import androidx.core.content.ContextCompat;

/** Sizes, colours and strings read through the application, for code that holds no context. */
public final class DensityUtils {
    private static Application app;

    private DensityUtils() {
    }

    /** The running application, as the framework's ActivityThread knows it. */
    public static Application getApp() {
        // The lookup runs only while the cache is empty; if reflection fails, the call throws
        // IllegalStateException, and so does every helper that uses it.
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return app;
    }

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * getApp().getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getApp(), colorRes);
    }

    public static String getString(int stringRes) {
        return getApp().getString(stringRes);
    }

    public static String getAppPackageName() {
        return getApp().getPackageName();
    }
}
