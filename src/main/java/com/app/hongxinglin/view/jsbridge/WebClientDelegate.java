package com.app.hongxinglin.view.jsbridge;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * A screen's hooks into its page's web client: by default it intercepts no request and lets the
 * web view load every URL itself.
 */
public class WebClientDelegate {
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
