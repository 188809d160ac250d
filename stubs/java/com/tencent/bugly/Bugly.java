// Stand-in for Bugly's Bugly (crashreport_upgrade): crash reporting and upgrades are a service that can't run here.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private Bugly() {
    }

    /** Starts the service for the app id; nothing is reported from this build. */
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
