// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.di.component.AppComponent.
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The application-wide objects that screen components take; built by DaggerAppComponent. */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();
}
