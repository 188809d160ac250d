/*
 * Runs the app's start-up sequence in one shared delegate that both application entry points call.
 * attachBaseContext optionally attaches the framework delegate, then installs MultiDex and Tinker
 * and runs AppInitializer. onCreate finishes framework setup, applies a StrictMode VM policy,
 * starts SDKs and configures LiveEventBus. SDKs that need user consent start only in
 * initComplianceSdk, which reads the stored "agreeProtocol" flag on each call. The armsInit flag
 * must be set before attachBaseContext, because it decides whether ArmsInitDelegate is used at
 * all.
 */
package com.app.hongxinglin.app.bugly;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.HXLRefreshHeader;
import com.app.hongxinglin.app.ApiConfig;
import com.app.shared.config.AppInitializer;
import app.update.UpdateManager;
import app.util.SpUtils;
import com.app.shared.util.sdk.SdkManager;
import com.hunter.library.debug.HunterDebug;
import com.hxl.baijiayun.live.ui.base.HxlBJYSDK;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.ApplicationLike;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.logging.Level;

import com.jess.arms.base.App;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.di.component.AppComponent;

public class HxlApplicationDelegate implements App
{

    private Application application;
    /**
     * Shared by every caller because the delegate is a singleton. Both entry points set it to
     * true.
     */
    private boolean armsInit = false;
    /**
     * Runs once, when the class is initialised on the first call to get(). It registers the
     * default header and footer factories used by SmartRefreshLayout.
     */
    static
    {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.background_grey);//全局设置（优先级最低）
                return new HXLRefreshHeader(context);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context);
            }
        });
    }

    private HxlApplicationDelegate()
    {

    }

    public static class HxlAppDelegateHolder
    {
        private HxlAppDelegateHolder()
        {
        }

        /**
         * Same holder pattern as ArmsInitDelegate: one instance per process, so application and
         * armsInit are shared by both entry points.
         */
        public static HxlApplicationDelegate holder = new HxlApplicationDelegate();
    }

    public static HxlApplicationDelegate get()
    {
        return HxlAppDelegateHolder.holder;
    }

    /**
     * Returns this so a field initialiser can chain get().armsInit(true).
     */
    public HxlApplicationDelegate armsInit(boolean init)
    {
        armsInit = init;
        return this;
    }

    public void attachBaseContext(Application base , ApplicationLike applicationLike)
    {
        // Skipped when armsInit is false, which also leaves getAppComponent with no delegate to
        // read from.
        if (armsInit)
            ArmsInitDelegate.get().attachBaseContext(base);
        // Must be stored before AppInitializer.init reads the field below.
        this.application = base;
        // you must install multiDex whatever tinker is installed!
        MultiDex.install(base);
        BuglyManager.attachBaseContext(base,applicationLike);
        AppInitializer.init(application);
    }

    @Override
    @NonNull
    public AppComponent getAppComponent()
    {
        // Valid only after attachBaseContext has run with armsInit true; otherwise
        // ArmsInitDelegate's precondition check fails.
        return ArmsInitDelegate.get().getAppComponent();
    }

    public Context getAppContext()
    {
        return application;
    }

    public Application getApplication()
    {
        return application;
    }

    @HunterDebug
    public void onCreate(Application app)
    {
        // Overwrites the context saved in attachBaseContext. Both entry points pass the same
        // Application object in both calls.
        this.application = app;
        if (armsInit)
            ArmsInitDelegate.get().onCreate(application);

        //StrictMode相关设置
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18)
        {
            builder.detectFileUriExposure();
        }

        LogUtils.setLog(false);

        // SDKs that do not need consent start first, before SdkManager.start and before the
        // consent check.
        initMainSdk();
        SdkManager.getInstance().start(application);
        //合规的SDK请在用户确认合规后调用
        initComplianceSdk();
        // Configured last in onCreate. Plain messages go to Timber at debug level and messages
        // with a throwable at error level, both tagged "LiveEventBus".
        LiveEventBus
                .config()
                .setLogger(new Logger()
                {
                    @Override
                    public void log(Level level, String msg)
                    {
                        timber.log.Timber.tag("LiveEventBus").d(msg);
                    }

                    @Override
                    public void log(Level level, String msg, Throwable th)
                    {
                        timber.log.Timber.tag("LiveEventBus").e(th, msg);
                    }

                })
                .enableLogger(true)
                .autoClear(false)
                .lifecycleObserverAlwaysActive(true);

    }

    private void initMainSdk()
    {
        // UpdateManager and ARouter start only in the main process; the app's other processes skip
        // them.
        if (UMUtils.isMainProgress(application))
        {
            UpdateManager.getInstance().init(getApplication());

            com.alibaba.android.arouter.launcher.ARouter.init(application);
        }
    }

    public void initComplianceSdk()
    {
        // Read from preferences on each call, so a later call made after the user agrees starts
        // these SDKs at that point.
        boolean agreeProtocol = SpUtils.getInstance().getBoolean("agreeProtocol", false);
        if (agreeProtocol)
        {
            SdkManager.getInstance().init(application);
            // BuglyManager.init checks the same flag again and also requires the main process.
            BuglyManager.init(application);
            HxlBJYSDK.Companion.init(getApplication());
            // The live SDK gets the ApiConfig base URL without the trailing slash that
            // GlobalConfiguration appends.
            HxlBJYSDK.Companion.setBaseUrl(ApiConfig.getBaseUrl());
            int envType = SpUtils.getInstance().getEnvType();
            // An env type of 2 switches with true and 3 with false. Any other stored value leaves
            // the live SDK's setting unchanged.
            if (envType == 2)
            {
                HxlBJYSDK.Companion.switchBjyHxl(true);
            }
            else if (envType == 3)
            {
                HxlBJYSDK.Companion.switchBjyHxl(false);
            }
        }
    }

    public void onTerminate()
    {
        // Only Beta is shut down here; this method takes no Application argument.
        Beta.unInit();
    }

}
