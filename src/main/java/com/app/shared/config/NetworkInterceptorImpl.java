/*
 * Adds the stored login token to each outgoing request as a "token" header, then passes the
 * request down the chain.
 */
package com.app.shared.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.util.SpUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Signs every request with the logged-in user's token, sent in the "token" header. */
public class NetworkInterceptorImpl implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on every request, so a login or logout takes effect with the next
        // call.
        String token = SpUtils.getInstance().getToken();
        // A request that already carries a token header keeps it, and with no token stored the
        // request goes out without one.
        if (!TextUtils.isEmpty(token) && request.header("token") == null) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
