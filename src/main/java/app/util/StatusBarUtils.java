/*
 * Sets an activity's status bar: its colour, dark or light icons, and whether it shows at all.
 * Each setter returns at once for a null activity. applyStatusBar runs all three to give a shown,
 * white bar with dark icons.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // The colour set next shows only when the window draws the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** dark true gives dark icons, for a light status bar; false gives light icons. */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit changes; the other visibility flags read here are kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        if (activity == null) return;
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void hideStatusBar(Activity activity) {
        setStatusBarVisible(activity, false);
    }

    /** The app's usual status bar: shown, white, with dark icons. */
    public static void applyStatusBar(Activity activity) {
        setStatusBarVisible(activity, true);
        setStatusBarColor(activity, Color.WHITE);
        setStatusBarMode(activity, true);
    }
}
