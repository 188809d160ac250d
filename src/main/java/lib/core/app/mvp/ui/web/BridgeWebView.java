package lib.core.app.mvp.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** The app's web view: scripts and storage on, its clients handed in as delegates. */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setWebClientDelegate(BridgeWebClient client) {
        setWebViewClient(client);
    }

    public void setChromeClientDelegate(BridgeChromeClient client) {
        setWebChromeClient(client);
    }
}
