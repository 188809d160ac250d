// Stand-in for zhy okhttputils' RequestCall: runs the request and hands the outcome to the callback
// on the main thread (the body is read on the network thread).
package com.zhy.http.okhttp.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(Callback<T> callback) {
        Handler main = OkHttpUtils.getInstance().getDelivery();
        // In this stub every callback gets an id of 0, while okhttputils passes the id set on the
        // request builder.
        callback.onBefore(request, 0);
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> {
                    callback.onError(call, e, 0);
                    callback.onAfter(0);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("request failed, response's code is : " + r.code());
                    T result = callback.parseNetworkResponse(r, 0);
                    main.post(() -> {
                        callback.onResponse(result, 0);
                        callback.onAfter(0);
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        callback.onError(call, e, 0);
                        callback.onAfter(0);
                    });
                }
            }
        });
    }
}
