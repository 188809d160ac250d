// Stand-in for XUpdate's ApkInstallUtils: the system installer's intent for a downloaded apk.
package com.xuexiang.xupdate.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class ApkInstallUtils {
    private ApkInstallUtils() {
    }

    public static Intent getInstallAppIntent(File appFile) {
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
