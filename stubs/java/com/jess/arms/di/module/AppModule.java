// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.di.module.AppModule.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {
    }

    /**
     * Each call builds a new Gson; in MVPArms, Dagger provides one singleton.
     */
    public static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
