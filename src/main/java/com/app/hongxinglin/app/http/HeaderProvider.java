package com.app.hongxinglin.app.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.util.SpUtils;

/** The headers of requests made outside Retrofit (the update check): the login token, as NetworkInterceptorImpl adds it. */
public final class HeaderProvider {
    private HeaderProvider() {
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = SpUtils.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }
}
