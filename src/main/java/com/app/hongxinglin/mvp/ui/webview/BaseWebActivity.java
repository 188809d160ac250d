/*
 * Base for in-app H5 pages: url, title, back-forward mode and share flag come from intent extras,
 * subclasses may rewrite the url in setupUrl (called from initData), and onPostCreate loads it.
 * initView(Bundle) inflates the binding that every other method uses, and initView(View) wires the
 * shared webClient, chromeClient and backForwardHelper to binding.i. Back presses try, in order,
 * leaving a landscape custom view, going back in history when back-forward mode is on, and the
 * default close. onDestroy releases the three helpers and destroys binding.i.
 */
package com.app.hongxinglin.mvp.ui.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityCommWebBinding;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.LogUtils;
import app.mvp.tab.host.ActivityHost;
import lib.core.app.mvp.ui.web.BackForwardHelper;
import lib.core.app.mvp.ui.web.BridgeChromeClient;
import lib.core.app.mvp.ui.web.BridgeWebClient;
import lib.core.app.mvp.ui.web.ChromeDelegate;
import lib.core.app.mvp.ui.web.PageViewDelegate;
import app.util.SpUtils;

/**
 * h5页面
 */
public abstract class BaseWebActivity<P extends IPresenter> extends BaseAppActivity<P> implements ActivityHost {

    /**
     * Created in initView(Bundle); setTitle checks it for null, but the other methods assume it
     * exists.
     */
    public ActivityCommWebBinding binding;

    //标题
    public String title;
    // 地址
    public String url;
    // 返回按钮点击是会后退页面还是直接关闭该页面
    public BackForwardHelper backForwardHelper = new BackForwardHelper();
    // 是否显示分享
    public boolean showShare;

    @Override
    public void setTitle(CharSequence title) {
        // The framework title is always updated; the view only when the title is non-empty and the
        // binding exists.
        super.setTitle(title);
        if (!TextUtils.isEmpty(title) && binding != null) {
            binding.h.setText(title);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(title);
        setupUrl();
    }

    /**
     * Hook for subclasses; by default the url stays as given.
     */
    public void setupUrl() {

    }

    /**
     * Does nothing for a null or empty url; the log line drops the query.
     */
    public void loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            LogUtils.debugInfo("url", stripQuery(url));
            // 触发加载页面
            binding.i.loadUrl(url);
        }
    }

    // Leaves out the query part, which carries the user token
    private static String stripQuery(String url) {
        if (url == null) {
            return null;
        }
        int queryStart = url.indexOf('?');
        return queryStart >= 0 ? url.substring(0, queryStart) : url;
    }

    public String appendParams(StringBuilder stringBuilder, Map<String, Object> params) {
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (hasQueryParam(stringBuilder, param.getKey())) {
                    continue;
                }
                // The separator is '&' once a '?' sits past index 0, otherwise '?'.
                stringBuilder.append((stringBuilder.indexOf("?") > 0) ? "&" : "?").append(param.getKey()).append("=").append(param.getValue());
            }
        }
        return stringBuilder.toString();
    }

    // True when the query part already holds a parameter with exactly this name
    private static boolean hasQueryParam(StringBuilder stringBuilder, String key) {
        // Names must match exactly and with case; a bare name without '=' also counts, e.g.
        // "?a=1&b" holds a and b.
        int queryStart = stringBuilder.indexOf("?");
        if (queryStart < 0) {
            return false;
        }
        for (String pair : stringBuilder.substring(queryStart + 1).split("&")) {
            int eq = pair.indexOf('=');
            if ((eq >= 0 ? pair.substring(0, eq) : pair).equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new map on each call, so callers may add to it; token and huid are read from SpUtils at
     * call time.
     */
    public Map<String, Object> buildCommonParams() {
        Map<String, Object> commonParams = new HashMap<>();
        commonParams.put("userOrigin", "app");
        commonParams.put("userToken", SpUtils.getInstance().getUserToken());
        commonParams.put("huid", SpUtils.getInstance().getHuid());
        return commonParams;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initWebView();
    }

    /**
     * Page start makes binding.i visible; page finish, in back-forward mode only, shows binding.c
     * only while the web view has history to go back to.
     */
    public BridgeWebClient webClient = new BridgeWebClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.debugInfo("BaseWebActivity", "pageStart url ===> " + stripQuery(url));
            binding.i.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (backForwardHelper.isEnabled()) {
                binding.c.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
            }
        }
    };

    public BridgeWebClient getWebClient() {
        return webClient;
    }

    /**
     * The page-view delegate is added after setChromeClientDelegate, but to the same chromeClient
     * instance, so it still takes effect.
     */
    public void initWebView() {
        // 设置 webView client
        binding.i.setWebClientDelegate(webClient);
        backForwardHelper.attach(binding.i);
        // 设置 chrome client
        BridgeChromeClient chromeClient = this.chromeClient;
        ChromeDelegate chromeDelegate = new ChromeDelegate();
        chromeDelegate.setHost(this);
        chromeClient.addChromeDelegate(chromeDelegate);
        binding.i.setChromeClientDelegate(chromeClient);
        chromeClient = this.chromeClient;
        PageViewDelegate pageViewDelegate = new PageViewDelegate();
        pageViewDelegate.setView(binding.d);
        chromeClient.addPageViewDelegate(pageViewDelegate);

    }

    /**
     * Progress below 95 shows binding.e with the value; 95 and above hides it, e.g. 60 is shown
     * and 97 is hidden.
     */
    public BridgeChromeClient chromeClient = new BridgeChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            if (progress >= 95) {
                binding.e.setVisibility(View.GONE);
            } else {
                binding.e.setVisibility(View.VISIBLE);
                binding.e.setProgress(progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles, titles starting with "http", and about:blank are ignored, so the
            // previous title stays.
            if (!TextUtils.isEmpty(title) && !title.startsWith("http") && !title.equalsIgnoreCase("about:blank")) {
                binding.h.setText(title);
            }
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also forwarded to the chrome client.
        chromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In landscape with a custom view showing, the first back press only hides it; history
        // navigation and closing come after.
        if (chromeClient.onCheckHideCustomView() && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            chromeClient.onHideCustomView();
            return;
        }
        if (backForwardHelper.isEnabled()) {
            backForwardHelper.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The chrome client also receives the window so it can adjust it for the new
        // configuration.
        chromeClient.onConfigurationChanged(newConfig, getWindow());
    }

    @Override
    public void onDestroy() {
        // Each helper is released once and its field cleared; binding.i is destroyed last.
        super.onDestroy();
        if (chromeClient != null) {
            chromeClient.release();
            chromeClient = null;
        }
        if (webClient != null) {
            webClient.release();
            webClient = null;
        }
        if (backForwardHelper != null) {
            backForwardHelper.release();
            backForwardHelper = null;
        }
        if (binding.i != null) {
            binding.i.destroy();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loads the page once activity creation has finished.
        loadUrl();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Share visibility and the two click handlers are applied again on every start.
        binding.g.setVisibility(showShare ? View.VISIBLE : View.GONE);
        binding.b.setOnClickListener(this::onBackClick);
        binding.c.setOnClickListener(this::onCloseClick);
    }

    /**
     * 点击返回按钮
     */
    private void onBackClick(View view) {
        // The back button behaves exactly like the system back key.
        onBackPressed();
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClick(View view) {
        // Close finishes the page directly and ignores web history.
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        // url is only replaced when the extra exists; title may become null, and openBackForward
        // and showShare default to false.
        super.handleIntentExtras(extras);
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        title = getIntent().getStringExtra("title");
        backForwardHelper.setEnabled(getIntent().getBooleanExtra("openBackForward", false));
        showShare = getIntent().getBooleanExtra("showShare", false);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout is set here directly from the binding.
        binding = ActivityCommWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }
}
