/*
 * Sets up Bugly crash reporting and a hot-patch listener. init starts reporting only in the main
 * process and only after the user has accepted the protocol, tagging reports with the stored user
 * id. It always installs a listener that writes patch events to the debug log. attachBaseContext
 * installs Tinker support and is called from HxlApplicationDelegate.attachBaseContext, before
 * onCreate.
 */
package com.app.hongxinglin.app.bugly;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import app.util.SpUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.ApplicationLike;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.Locale;

import com.jess.arms.utils.LogUtils;

public class BuglyManager
{
    private static final String BUGLY_PRODUCT_ID = "YOUR_BUGLY_APP_ID";

    public static void init(Application application)
    {
        // Both checks must pass. A missing "agreeProtocol" preference counts as false, so nothing
        // is reported until consent has been saved.
        if (UMUtils.isMainProgress(application) && SpUtils.getInstance().getBoolean("agreeProtocol", false))
        {
            // 只在主进程初始化Bugly
            Bugly.init(application, BUGLY_PRODUCT_ID, false);
            CrashReport.setIsDevelopmentDevice(application, false);

            UserInfoBean userInfo = SpUtils.getInstance().getUserInfo();
            // An id of 0 is treated as no logged-in user, and reports then carry no user id.
            if (userInfo != null && userInfo.getId() != 0)
            {
                CrashReport.setUserId(String.valueOf(userInfo.getId()));
            }
        }
        // Assigned outside the if, so the listener is installed even when Bugly itself was not
        // initialised.
        Beta.betaPatchListener = new BetaPatchListener()
        {
            @Override
            public void onPatchReceived(String patchFile)
            {
                LogUtils.debugInfo("CrashReport", "补丁下载地址" + patchFile);
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength)
            {
                // Shows progress as a whole percent after Beta's downloading text. For example,
                // 512 of 2048 bytes gives 51200 / 2048 = 25, shown as "25%". A totalLength of 0
                // yields 0 instead of dividing by zero.
                LogUtils.debugInfo("CrashReport", String.format(Locale.getDefault(),
                        "%s %d%%",
                        Beta.strNotificationDownloading,
                        (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
            }

            @Override
            public void onDownloadSuccess(String msg)
            {
                LogUtils.debugInfo("CrashReport", "补丁下载成功");
            }

            @Override
            public void onDownloadFailure(String msg)
            {
                LogUtils.debugInfo("CrashReport", "补丁下载失败");
            }

            @Override
            public void onApplySuccess(String msg)
            {
                LogUtils.debugInfo("CrashReport", "补丁应用成功");
            }

            @Override
            public void onApplyFailure(String msg)
            {
                LogUtils.debugInfo("CrashReport", "补丁应用失败");
            }

            @Override
            public void onPatchRollback()
            {
                LogUtils.debugInfo("CrashReport", "补丁回滚");
            }
        };
    }

    public static void toggleDebugBuglyReport(boolean showReprot)
    {
    }

    public static void attachBaseContext(Application application, ApplicationLike like)
    {
        // With an ApplicationLike, as HxlBuglyApplicationLike passes, Tinker is installed for it.
        // With the null passed by HxlApplication, the no-argument form is used.
        if(like!=null)
        {
            Beta.installTinker(like);
        }else{
            Beta.installTinker();
        }

    }
}
