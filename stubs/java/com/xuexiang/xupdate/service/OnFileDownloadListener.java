// Stand-in for XUpdate's OnFileDownloadListener: the app hears the download; onCompleted returns
// true to let XUpdate install the file itself.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
