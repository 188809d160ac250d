/*
 * Performs the XUpdate library's network work with OkHttpUtils: version checks sent as GET or POST
 * requests, and APK downloads to a file. Each check request carries HeaderProvider's headers, and
 * its raw response string or exception goes to XUpdate's Callback. Downloads report start,
 * progress, the finished File or an error to a DownloadCallback. Each download is tagged with its
 * URL, which is what cancelDownload uses to stop it.
 */
package app.update;

import androidx.annotation.NonNull;

import com.app.hongxinglin.app.http.HeaderProvider;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class UpdateHttpClient implements IUpdateHttpService {

    /**
     * Set once at construction and read only by asyncPost: true sends the parameters as a JSON
     * body, false as form fields. The no-argument constructor passes false.
     */
    public boolean jsonBody;

    public UpdateHttpClient() {
        this(false);
    }

    public UpdateHttpClient(boolean jsonBody) {
        this.jsonBody = jsonBody;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        // Parameters are first flattened to strings by toStringMap, then sent with the GET request
        // together with the headers.
        OkHttpUtils.get()
                .url(url)
                .headers(HeaderProvider.getHeaders())
                .params(toStringMap(params))
                .build()
                .execute(new StringCallback() {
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
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        RequestCall requestCall;
        // The JSON branch serializes the original Object map, so numbers and booleans keep their
        // JSON types. In the form branch, every value becomes a string.
        if (jsonBody) {
            requestCall = OkHttpUtils.postString()
                    .url(url)
                    .headers(HeaderProvider.getHeaders())
                    .content(new GsonBuilder().create().toJson(params))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build();
        } else {
            requestCall = OkHttpUtils.post()
                    .url(url)
                    .headers(HeaderProvider.getHeaders())
                    .params(toStringMap(params))
                    .build();
        }
        requestCall.execute(new StringCallback() {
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
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final DownloadCallback callBack) {
        // Unlike the check requests, the download does not attach HeaderProvider's headers.
        OkHttpUtils.get()
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(path, fileName) {
                    @Override
                    public void onBefore(Request request, int id) {
                        // The FileCallBack base handler runs first, and then XUpdate is told the
                        // download has started.
                        super.onBefore(request, id);
                        callBack.onStart();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // 进度回调
                        callBack.onProgress(progress, total);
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
    public void cancelDownload(@NonNull String url) {
        // Cancels by tag. Because download() tags each request with its URL, this needs exactly
        // the same URL string to stop that download.
        OkHttpUtils.getInstance().cancelTag(url);
    }

    /**
     * Copies into a TreeMap, so the keys come out sorted: for example, {versionNo=12,
     * mobileType=1} becomes {mobileType="1", versionNo="12"}. A null value fails with a
     * NullPointerException at toString(), and TreeMap rejects a null key.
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
