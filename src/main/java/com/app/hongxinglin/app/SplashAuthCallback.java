package com.app.hongxinglin.app;

/** The end of the splash check: success with the server config, or failure with the reason. */
public interface SplashAuthCallback {
    void onSuccess(String config);

    void onFailure(String reason);
}
