package app.analytics.tracker;

import android.app.Activity;

/**
 * Where the screens register for page analytics. The analytics service doesn't run in this build,
 * so a registered screen reports nothing.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }
}
