// Stand-in for Bugly's Beta (crashreport_upgrade): hot patches come from a service that can't run
// here, and the served SDK needs Tinker classes that the Tinker stand-in lacks.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {
    /** Told about patch downloads and their application; none arrive here. */
    public static BetaPatchListener betaPatchListener;
    public static String strNotificationDownloading = "正在下载";

    private Beta() {
    }

    public static void installTinker() {
    }

    public static void installTinker(Object applicationLike) {
    }

    public static void unInit() {
    }
}
