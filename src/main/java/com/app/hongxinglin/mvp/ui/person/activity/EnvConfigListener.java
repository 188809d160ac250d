package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.app.SplashManager;

/** Passes the environment config from SplashManager to the address screen. */
public class EnvConfigListener implements SplashManager.ConfigListener {
    private final ConfigUrlActivity activity;

    public EnvConfigListener(ConfigUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfig(String config) {
        activity.onConfigReceived(config);
    }
}
