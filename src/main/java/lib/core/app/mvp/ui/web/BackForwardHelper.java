package lib.core.app.mvp.ui.web;

import android.app.Activity;
import android.webkit.WebView;

/** When enabled, back walks the page history and closes the screen once none is left. */
public class BackForwardHelper {
    private boolean enabled;
    private WebView webView;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void attach(WebView webView) {
        this.webView = webView;
    }

    public void goBack() {
        if (webView == null) return;
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (webView.getContext() instanceof Activity) {
            ((Activity) webView.getContext()).finish();
        }
    }

    public void release() {
        webView = null;
    }
}
