package app.update;

import androidx.annotation.NonNull;

import com.app.hongxinglin.app.http.HeaderProvider;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import k.u.a.f.e_2;
import k.w.a.a.d.f_2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Update-library network adapter. Each request forwards its outcome to the caller's callback
 * unchanged and drops the library's request id.
 */
public class UpdateHttpClient implements e_2 {

    public boolean jsonBody;

    /**
     * The default sends parameters as a string map, never as a JSON body.
     */
    public UpdateHttpClient() {
        this(false);
    }

    public UpdateHttpClient(boolean jsonBody) {
        this.jsonBody = jsonBody;
    }

    @Override
    public void a(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final a callBack) {
        // Headers are fetched from HeaderProvider on every call, so header changes apply from the
        // next request on.
        k.w.a.a.a.c()
                .d(url)
                .b(HeaderProvider.getHeaders())
                .g(toStringMap(params))
                .f()
                .b(new k.w.a.a.c.c() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 异常回调
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // 正常回调
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void b(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final a callBack) {
        f_2 requestCall;
        // Only b() honours jsonBody. a() always sends the flattened string map.
        if (jsonBody) {
            // Gson serializes params as they are, so numbers and nested values keep their JSON
            // types, unlike toStringMap().
            requestCall = k.w.a.a.a.i()
                    .d(url)
                    .b(HeaderProvider.getHeaders())
                    .f(new GsonBuilder().create().toJson(params))
                    .g(MediaType.parse("application/json; charset=utf-8"))
                    .e();
        } else {
            requestCall = k.w.a.a.a.h()
                    .d(url)
                    .b(HeaderProvider.getHeaders())
                    .f(toStringMap(params))
                    .e();
        }
        requestCall.b(new k.w.a.a.c.c() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 异常回调
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                // 正常回调
                callBack.onSuccess(response);
            }
        });
    }

    @Override
    public void c(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final b callBack) {
        k.w.a.a.a.c()
                .d(url)
                .c(url)
                .f()
                .b(new k.w.a.a.c.b(path, fileName) {
                    @Override
                    public void onBefore(Request request, int id) {
                        // The super call runs first so the base callback's own setup happens
                        // before the caller is told the download started.
                        super.onBefore(request, id);
                        callBack.onStart();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // 进度回调
                        callBack.a(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 异常回调
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // 下载完成回调
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void d(@NonNull String url) {
        k.w.a.a.a.e().a(url);
    }

    /**
     * Flattens every value with toString(). A null value throws NullPointerException, and a
     * TreeMap also rejects a null key. TreeMap sorts keys, so the same params always come out in
     * the same order: {versionNo=12, mobileType=1} becomes {mobileType="1", versionNo="12"}.
     */
    public final Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> stringMap = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            stringMap.put(key, value.toString());
        }
        return stringMap;
    }
}
