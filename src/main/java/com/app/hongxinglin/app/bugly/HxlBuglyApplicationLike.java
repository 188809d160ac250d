/*
 * Tinker ApplicationLike that Tinker creates from the class name given in HxlBuglyApplication. It
 * forwards base-context attachment, onCreate and onTerminate to the shared HxlApplicationDelegate
 * after Tinker's own handling. It always passes the real Application from getApplication(), never
 * itself.
 */
package com.app.hongxinglin.app.bugly;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.tinker.entry.DefaultApplicationLike;

public class HxlBuglyApplicationLike extends DefaultApplicationLike
{
    /**
     * Same chained setup as in HxlApplication, so the framework delegate also runs when the app
     * starts through Tinker.
     */
    private HxlApplicationDelegate hxlAppDelegate = HxlApplicationDelegate.get().armsInit(true);
    public HxlBuglyApplicationLike(Application application,
                                   int tinkerFlags,
                                   boolean tinkerLoadVerifyFlag,
                                   long applicationStartElapsedTime,
                                   long applicationStartMillisTime,
                                   Intent tinkerResultIntent)
    {
        super(application,
                tinkerFlags,
                tinkerLoadVerifyFlag,
                applicationStartElapsedTime,
                applicationStartMillisTime,
                tinkerResultIntent);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base)
    {
        super.onBaseContextAttached(base);
        // Passing this as the ApplicationLike makes BuglyManager call Beta.installTinker(like)
        // rather than the no-argument form.
        if(hxlAppDelegate != null)
            hxlAppDelegate.attachBaseContext(getApplication(),this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Runs the delegate's onCreate only after Tinker's own onCreate, so the app's SDK setup
        // comes after Tinker has finished its handling.
        if(hxlAppDelegate != null)
            hxlAppDelegate.onCreate(getApplication());
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
        if(hxlAppDelegate != null)
            hxlAppDelegate.onTerminate();
    }
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback)
    {
        // Registers on the real Application, because this class is not itself an Application.
        getApplication().registerActivityLifecycleCallbacks(callback);
    }
}
