// Stand-in for Bugly's CrashReport: crash reporting is a service that can't run here.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private CrashReport() {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    /** A caught exception to report; with no crash service here it goes to the log. */
    public static void postCatchedException(Throwable throwable) {
        android.util.Log.e("CrashReport", "caught exception", throwable);
    }

    /** The account later reports would carry. */
    public static void setUserId(String userId) {
    }
}
