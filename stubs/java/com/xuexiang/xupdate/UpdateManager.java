// Stand-in for XUpdate's UpdateManager: one version check. It asks the app's network service,
// parses the answer with the app's parser, asks the user (unless silent) and downloads the new
// version, which the app's listener or else the system installer takes.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.ApkInstallUtils;

import java.io.File;

public class UpdateManager {
    private final Builder b;
    private final XUpdate x = XUpdate.get();

    private UpdateManager(Builder builder) {
        this.b = builder;
    }

    public static class Builder {
        final Context context;
        String updateUrl;
        IUpdateParser parser;
        OnFileDownloadListener downloadListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** The prompt's share of the screen width; the prompt here is the system dialog. */
        public Builder promptWidthRatio(float widthRatio) {
            // The ratio is ignored in this stub, while XUpdate uses it to size its own prompt
            // dialog.
            return this;
        }

        public Builder setOnFileDownloadListener(OnFileDownloadListener listener) {
            this.downloadListener = listener;
            return this;
        }

        /** A "download in background" button on the prompt; the download runs in the background anyway. */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public void update() {
            new UpdateManager(this).check();
        }
    }

    void check() {
        if (x.isWifiOnly && !onWifi()) {
            XUpdate.onUpdateError(UpdateError.CHECK_NO_WIFI, "当前不是wifi网络");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable.getMessage()));
            }
        };
        if (x.isGet) {
            x.httpService.asyncGet(b.updateUrl, x.params, callback);
        } else {
            x.httpService.asyncPost(b.updateUrl, x.params, callback);
        }
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) b.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void parse(String json) {
        if (TextUtils.isEmpty(json)) {
            XUpdate.onUpdateError(UpdateError.CHECK_JSON_EMPTY, "json is empty");
            return;
        }
        try {
            if (b.parser.isAsyncParser()) {
                b.parser.parseJson(json, this::found);
            } else {
                found(b.parser.parseJson(json));
            }
        } catch (Exception e) {
            XUpdate.onUpdateError(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage()));
        }
    }

    private void found(UpdateEntity entity) {
        if (entity == null) {
            XUpdate.onUpdateError(UpdateError.CHECK_PARSE, "json parse error");
        } else if (!entity.isHasUpdate()) {
            XUpdate.onUpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本");
        } else if (entity.isSilent() || x.isAutoMode) {
            download(entity);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(b.context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("升级", (d, w) -> download(entity));
            if (!entity.isForce()) {
                dialog.setNegativeButton("取消", null);
            }
            dialog.show();
        }
    }

    private void download(UpdateEntity entity) {
        File dir = new File(b.context.getCacheDir(), "xupdate");
        String name = Uri.parse(entity.getDownloadUrl()).getLastPathSegment();
        OnFileDownloadListener l = b.downloadListener;
        x.httpService.download(entity.getDownloadUrl(), dir.getPath(), TextUtils.isEmpty(name) ? "update.apk" : name,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        if (l != null) l.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        if (l != null) l.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (l == null || l.onCompleted(file)) {
                            b.context.startActivity(ApkInstallUtils.getInstallAppIntent(file));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (l != null) l.onError(throwable);
                        XUpdate.onUpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
