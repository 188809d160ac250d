/*
 * Live-class web page. With no url extra it builds baseUrl + "/jump" from the param extra, the
 * common parameters and contentType 4. With a url, parameters are added only for /jump urls on the
 * API host with contentType 4. A web client delegate watches requests for homeParam and, on a
 * match, returns to MainActivity and finishes. Every finish notifies the static exitListener.
 */
package com.app.hongxinglin.mvp.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.view.jsbridge.WebClientDelegate;
import com.baijiayun.liveuibase.listeners.LPRoomListener;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import com.jess.arms.utils.LogUtils;
import com.app.hongxinglin.app.ApiConfig;

/**
 * 直播webView
 */
public class LiveWebActivity extends CommWebActivity {

    /**
     * Static, so it is shared by all instances; finish calls it with this activity and null.
     */
    public static LPRoomListener.LPRoomExitListener exitListener;

    // 返回移动端h5首页地址参数：如果加载过程中出现该参数 表示这是退出了课程，需要关闭
    public final String homeParam = "p=" + URLEncoder.encode(ApiConfig.getBaseUrl().replace("http", "https") + "/home");

    @Override
    public void setupUrl() {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // The path must be exactly "/jump", and only contentType "4" gets the parameters.
            if ("/jump".equals(uri.getPath()) && isAppUrl(uri)) {
                if ("4".equals(uri.getQueryParameter("contentType"))) {
                    // 直播
                    url = appendParams(new StringBuilder(url), buildCommonParams());
                }
            }
        } else {
            // The param extra may be absent. Its entries go in first, then the common parameters
            // replace any equal keys (e.g. a passed huid), and contentType is always forced to 4.
            HashMap<String, Object> param = (HashMap<String, Object>) getIntent().getSerializableExtra("param");
            Map<String, Object> params = new HashMap<>();
            url = ApiConfig.getBaseUrl() + "/jump";
            if (param != null) {
                params.putAll(param);
            }
            params.putAll(buildCommonParams());
            params.put("contentType", 4);
            url = appendParams(new StringBuilder(url), params);
        }
    }

    private static boolean isAppUrl(Uri uri) {
        String host = uri.getHost();
        String scheme = uri.getScheme();
        return host != null
                && host.equalsIgnoreCase(Uri.parse(ApiConfig.getBaseUrl()).getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

    @Override
    public void finish() {
        // Runs on every finish, including the one triggered by the request interceptor.
        if (exitListener != null) {
            exitListener.onRoomExit(this, null);
        }
        super.finish();
    }

    @Override
    public void initWebView() {
        super.initWebView();
        // 监听 shouldInterceptRequest 如果检测到退出课程，返回移动端首页，则跳转到首页
        getWebClient().addDelegate(new WebClientDelegate() {

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A match brings an existing MainActivity to the top and closes this page;
                // returning null lets the WebView load the request normally.
                if (url.contains(homeParam)) {
                    LogUtils.debugInfo(TAG, "shouldInterceptRequest === >" + url);
                    Intent intent = new Intent(LiveWebActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    return null;
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only logs; the default handling decides.
                LogUtils.debugInfo(TAG, "shouldOverrideUrlLoading === >" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
}
