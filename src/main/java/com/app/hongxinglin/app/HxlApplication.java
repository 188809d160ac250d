/*
 * Older Application entry point that forwards attachBaseContext, onCreate and onTerminate to the
 * shared HxlApplicationDelegate, each after the superclass call.
 */
package com.app.hongxinglin.app;

import android.app.Application;
import android.content.Context;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;

@Deprecated
public class HxlApplication extends Application
{
    /**
     * The field initialiser runs before attachBaseContext, so ArmsInitDelegate is enabled in time.
     */
    public HxlApplicationDelegate appDelegate = HxlApplicationDelegate.get().armsInit(true);
    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Passing null as the ApplicationLike makes BuglyManager use the no-argument
        // Beta.installTinker.
        if(appDelegate != null)
            appDelegate.attachBaseContext(this, null);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        if(appDelegate != null)
            appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
        if(appDelegate != null)
            appDelegate.onTerminate();
    }

}
