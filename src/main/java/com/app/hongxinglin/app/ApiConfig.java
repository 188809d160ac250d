package com.app.hongxinglin.app;

import app.util.SpUtils;

/**
 * The app's server address: the API and the web pages it shares are served from the address set
 * on the address screen (ConfigUrlActivity), read fresh on every call.
 */
public final class ApiConfig {
    private ApiConfig() {
    }

    /** The address without a trailing "/", e.g. for base + "/specialDetails?code=...". */
    public static String getBaseUrl() {
        return SpUtils.getInstance().getBaseUrl();
    }
}
