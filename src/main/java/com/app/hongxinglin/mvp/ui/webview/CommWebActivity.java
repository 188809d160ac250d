/*
 * Generic web page that adds the common parameters (origin, token, huid) only when the url points
 * at the API base host over http or https; any other url loads unchanged.
 */
package com.app.hongxinglin.mvp.ui.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.presenter.CommWebViewPresenter;

import com.app.hongxinglin.app.ApiConfig;

public class CommWebActivity extends BaseWebActivity<CommWebViewPresenter> {

    @Override
    public void setupUrl() {
        if (!TextUtils.isEmpty(url) && isAppUrl(Uri.parse(url))) {
            url = appendParams(new StringBuilder(url), buildCommonParams());
        }
    }

    /**
     * Hosts are compared ignoring case; a url with no host, such as a relative one, never matches.
     */
    private static boolean isAppUrl(Uri uri) {
        String host = uri.getHost();
        String scheme = uri.getScheme();
        return host != null
                && host.equalsIgnoreCase(Uri.parse(ApiConfig.getBaseUrl()).getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }
}
