package com.app.hongxinglin.app.bugly;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import k.n.a.a.a;
import k.n.a.a.e.c;
import k.n.a.a.e.e_2;
import k.n.a.f.f_2;

/**
 * Process-wide singleton, created when InitHolder is first loaded by get().
 */
public class ArmsInitDelegate implements a
{
    private e_2 mAppDelegate;

    private ArmsInitDelegate()
    {

    }

    public static class InitHolder
    {
        private InitHolder()
        {
        }

        public static ArmsInitDelegate holder = new ArmsInitDelegate();
    }

    public static ArmsInitDelegate get()
    {
        return InitHolder.holder;
    }

    public void attachBaseContext(Context base)
    {
        // The inner delegate is created on the first attach and reused on later calls.
        if (mAppDelegate == null)
        {
            this.mAppDelegate = new c(base);
        }
        this.mAppDelegate.a(base);
    }

    @Override
    @NonNull
    public k.n.a.b.a.a getAppComponent()
    {
        // Both checks guard the cast below. mAppDelegate is set only in attachBaseContext, so this
        // must not run before that.
        f_2.c(mAppDelegate, "%s cannot be null", c.class.getName());
        f_2.e(mAppDelegate instanceof a, "%s must be implements %s", mAppDelegate.getClass().getName(), a.class.getName());
        return ((a) this.mAppDelegate).getAppComponent();
    }

    public void onCreate(Application application)
    {
        // Until attachBaseContext has created the inner delegate, onCreate and onTerminate do
        // nothing.
        if (mAppDelegate != null)
        {
            this.mAppDelegate.c(application);
        }
    }

    public void onTerminate(Application application)
    {
        if (mAppDelegate != null)
        {
            this.mAppDelegate.b(application);
        }
    }

}
