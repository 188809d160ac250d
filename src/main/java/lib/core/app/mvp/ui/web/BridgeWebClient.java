package lib.core.app.mvp.ui.web;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.hongxinglin.view.jsbridge.WebClientDelegate;

import java.util.ArrayList;
import java.util.List;

/** The page-loading client of BridgeWebView; screens override its callbacks or add delegates. */
public class BridgeWebClient extends WebViewClient {
    private final List<WebClientDelegate> delegates = new ArrayList<>();

    /** The first delegate that answers a request, or that takes a URL, wins. */
    public void addDelegate(WebClientDelegate delegate) {
        delegates.add(delegate);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        for (WebClientDelegate delegate : delegates) {
            WebResourceResponse response = delegate.shouldInterceptRequest(view, url);
            if (response != null) return response;
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        for (WebClientDelegate delegate : delegates) {
            if (delegate.shouldOverrideUrlLoading(view, url)) return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /** Lets go of the screens' delegates. */
    public void release() {
        delegates.clear();
    }
}
