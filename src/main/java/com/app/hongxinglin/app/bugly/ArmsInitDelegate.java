/*
 * Wraps the framework's AppDelegate in a process-wide singleton so other classes can reach its
 * AppComponent. attachBaseContext must run first because it creates the AppDelegate. Until then
 * onCreate and onTerminate do nothing, and getAppComponent fails its precondition check.
 */
package com.app.hongxinglin.app.bugly;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

public class ArmsInitDelegate implements App
{
    private AppLifecycles mAppDelegate;

    private ArmsInitDelegate()
    {

    }

    public static class InitHolder
    {
        private InitHolder()
        {
        }

        /**
         * Created when InitHolder is first touched, which the JVM does once under its
         * class-initialisation lock, so get() returns the same instance on every thread.
         */
        public static ArmsInitDelegate holder = new ArmsInitDelegate();
    }

    public static ArmsInitDelegate get()
    {
        return InitHolder.holder;
    }

    public void attachBaseContext(Context base)
    {
        // A second call keeps the first AppDelegate but still forwards the new context to it.
        if (mAppDelegate == null)
        {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    @NonNull
    public AppComponent getAppComponent()
    {
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        // Also requires the delegate to implement App. AppDelegate is the only type this class
        // assigns to the field.
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", mAppDelegate.getClass().getName(), App.class.getName());
        return ((App) this.mAppDelegate).getAppComponent();
    }

    public void onCreate(Application application)
    {
        if (mAppDelegate != null)
        {
            this.mAppDelegate.onCreate(application);
        }
    }

    public void onTerminate(Application application)
    {
        if (mAppDelegate != null)
        {
            this.mAppDelegate.onTerminate(application);
        }
    }

}
