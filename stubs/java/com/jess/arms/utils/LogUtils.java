// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.utils.LogUtils.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static boolean isLog = true;

    private LogUtils() {
    }

    public static void setLog(boolean log) {
        isLog = log;
    }

    public static void debugInfo(String tag, String msg) {
        // Empty messages are logged here; MVPArms skips them.
        if (isLog && msg != null) {
            Log.d(tag, msg);
        }
    }
}
