/*
 * Runs app update checks through the XUpdate library as a process-wide singleton. init() sets
 * global options once: GET requests, the versionNo and mobileType parameters, UpdateHttpClient as
 * transport, and a toast policy for failures. checkUpdate() records the forceUpdate flag and
 * starts one check against the version endpoint. UpdateResponseParser turns the reply into an
 * UpdateEntity and stores it back here. Once the APK has downloaded, updateCallback reads both the
 * flag and that entity to decide how to prompt.
 */
package app.update;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.app.hongxinglin.app.ApiConfig;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import app.util.ToastUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.jess.arms.integration.AppManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.ApkInstallUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.ArmsUtils;

public class UpdateManager {
    /**
     * The holder class creates the instance when getInstance() first touches it.
     */
    public static class InstanceHolder {
        public static UpdateManager INSTANCE = new UpdateManager();
    }

    public static UpdateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public com.xuexiang.xupdate.UpdateManager.Builder updateBuilder;
    public boolean forceUpdate = false;
    public OnFileDownloadListener updateCallback = new OnFileDownloadListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(float progress, long total) {
        }

        // When forceUpdate is false, this shows an install dialog over the top activity and
        // returns false; otherwise it returns true with no dialog. The dialog can be dismissed
        // only when the stored entity is missing or not forced. For example, a reply with
        // isInstall 1 after checkUpdate(ctx, false) gives isForce() true, so the dialog cannot be
        // cancelled and has no "暂不安装" button.
        @Override
        public boolean onCompleted(File file) {
            if (!isForceUpdate()) {
                // 弹窗提示安装，由用户点击安装
                boolean cancelable = true;
                if (updateEntity != null && updateEntity.isForce()) {
                    cancelable = false;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.getAppManager().getTopActivity())
                        .setMessage("新版安装包已准备好，请点击安装")
                        .setTitle("新版安装提示")
                        .setCancelable(cancelable)
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ArmsUtils.startActivity(ApkInstallUtils.getInstallAppIntent(file));
                                dialog.dismiss();
                            }
                        });
                if (cancelable) {
                    builder.setNegativeButton("暂不安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                builder.create().show();
                return false;
            } else {
                return true;
            }
        }

        //下载失败
        @Override
        public void onError(Throwable e) {
        }
    };

    public WorkManager workManager;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public UpdateEntity updateEntity;

    public void setUpdateEntity(UpdateEntity updateEntity) {
        this.updateEntity = updateEntity;
    }

    /**
     * 检测 app 更新
     */
    public void checkUpdate(Context context, boolean forceUpdate) {
        // Stored before update() runs, because UpdateResponseParser reads it through getInstance()
        // while building the entity.
        this.forceUpdate = forceUpdate;
        LogUtils.debugInfo("XUpdate", "update url===>" + ApiConfig.getBaseUrl() + "/plat/common-server/common/getAppVersion");
        // A new builder on each call replaces the previous one. The options set here apply to this
        // check, on top of init()'s global settings.
        updateBuilder = XUpdate.newBuild(context);
        updateBuilder.updateUrl(ApiConfig.getBaseUrl() + "/plat/common-server/common/getAppVersion");
        updateBuilder.updateParser(new UpdateResponseParser());
        updateBuilder.promptWidthRatio(0.7f);
        updateBuilder.setOnFileDownloadListener(updateCallback);
        updateBuilder.supportBackgroundUpdate(true);
        updateBuilder.update();

    }

    /**
     * 初始化更新  在application中初始化
     */
    public void init(Application application) {

        // Global settings for every check. With isGet(true), the request uses
        // UpdateHttpClient.asyncGet and carries versionNo (the installed version code) and
        // mobileType 1.
        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .param("versionNo", UpdateUtils.getVersionCode(application))
                .param("mobileType", 1)//平台
                .setOnUpdateFailureListener(e -> {

                    //更新错误回调处理
                    if (e.getCode() == 2004 || e.getCode() == 2007) {
                        // Failure codes 2004 and 2007 show a toast only while SettingActivity is
                        // the current activity; every other failure code always shows one.
                        if (AppManager.getAppManager().getCurrentActivity() instanceof SettingActivity) {
                            ToastUtils.show(application, e.toString());
                        }
                    } else {
                        ToastUtils.show(application, e.toString());
                    }

                })
                .supportSilentInstall(true)
                .setIUpdateHttpService(new UpdateHttpClient())//这个必须设置！实现网络请求功能。
                .init(application);

    }

    /**
     * 开启定时检查更新任务
     */
    public void startPeriodicCheck(Application application) {

        // Runs one check immediately with forceUpdate false. The periodic job first runs only
        // after its 15-minute initial delay.
        this.checkUpdate(application, false);
        workManager = WorkManager.getInstance(application);
        // Fifteen minutes is the shortest repeat interval WorkManager allows for periodic work.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AppUpdateWorker.class, 15, TimeUnit.MINUTES)
                .setInitialDelay(15, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().setRequiresCharging(false).build())
                .build();

        //尝试取消之前的任务
        workManager.cancelAllWork();
        // The cancelAllWork() call just above removes every job this app has queued with
        // WorkManager, not only earlier update checks. Repeated calls therefore leave a single
        // periodic request.
        workManager.enqueue(request);
        LogUtils.debugInfo("XUpdate", "update 开启定时任务");
    }

    /**
     * Cancels the app's WorkManager jobs and drops the builder. forceUpdate and the stored
     * updateEntity keep their values.
     */
    public void release() {
        if (workManager != null) {
            workManager.cancelAllWork();
        }
        workManager = null;
        updateBuilder = null;
    }
}
