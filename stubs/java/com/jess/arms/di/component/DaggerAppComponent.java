// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.di.component.DaggerAppComponent, written by hand.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/** Builds each application-wide object once, on first use, from the global configuration. */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final GlobalConfigModule globalConfigModule;
    private Gson gson;
    private OkHttpClient okHttpClient;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;

    public DaggerAppComponent(Application application, GlobalConfigModule globalConfigModule) {
        this.application = application;
        this.globalConfigModule = globalConfigModule;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        // Returns the singleton without calling init(application), unlike MVPArms's provider,
        // which passes the Application to AppManager.init first.
        return AppManager.getAppManager();
    }

    public synchronized Gson gson() {
        if (gson == null) {
            gson = AppModule.provideGson(application, globalConfigModule.provideGsonConfiguration());
        }
        return gson;
    }

    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = ClientModule.provideClient(application, globalConfigModule);
        }
        return okHttpClient;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (repositoryManager == null) {
            repositoryManager = new RepositoryManager(
                    ClientModule.provideRetrofit(application, globalConfigModule, okHttpClient(), gson()));
        }
        return repositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            rxErrorHandler = ClientModule.provideRxErrorHandler(application, globalConfigModule.provideResponseErrorListener());
        }
        return rxErrorHandler;
    }
}
