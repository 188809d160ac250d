package com.app.hongxinglin.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.JsonObject;

import app.util.SpUtils;

/**
 * The server environments: which one the app uses and at what address. The config lists each
 * environment key with its address; all point at the address set on the address screen.
 */
public final class SplashManager {
    /** Environment keys in the order of SpUtils env types 1 to 4. */
    public static final String[] ENV_KEYS = {"product_api", "test_api", "preview_api", "develop_api"};
    private static final SplashManager INSTANCE = new SplashManager();

    /** Receives the config, e.g. the address screen's EnvConfigListener. */
    public interface ConfigListener {
        void onConfig(String config);
    }

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /** The key of the environment picked on the address screen. */
    public String getCurrentEnv() {
        int type = SpUtils.getInstance().getEnvType();
        return ENV_KEYS[type >= 1 && type <= ENV_KEYS.length ? type - 1 : 0];
    }

    /** {"appConfig": {"product_api": address, ...}} */
    public String getConfig() {
        JsonObject envs = new JsonObject();
        for (String key : ENV_KEYS) {
            envs.addProperty(key, ApiConfig.getBaseUrl());
        }
        JsonObject config = new JsonObject();
        config.add("appConfig", envs);
        return config.toString();
    }

    /** Environments can be switched in a debuggable build: requests then follow the set address. */
    public boolean shouldShowSplash(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Hands the config to the address screen's listener. */
    public void addListener(Activity activity, ConfigListener listener) {
        listener.onConfig(getConfig());
    }

    /** Ends the splash: success with the config once an address is known, failure otherwise. */
    public void start(Activity activity, SplashAuthCallback callback) {
        String url = ApiConfig.getBaseUrl();
        if (okhttp3.HttpUrl.parse(url) != null) {
            callback.onSuccess(getConfig());
        } else {
            callback.onFailure("bad server address: " + url);
        }
    }
}
