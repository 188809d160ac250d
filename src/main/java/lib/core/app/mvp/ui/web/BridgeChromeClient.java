/*
 * Passes the WebView's chrome callbacks on to registered delegates: file choosers go to
 * ChromeDelegates and full-screen views go to PageViewDelegates. Delegates are tried in the order
 * they were added. The owning screen must forward its activity results and configuration changes
 * here, and call release when it is done.
 */
package lib.core.app.mvp.ui.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** The browser-side client of BridgeWebView: file picking and full-screen views go to its delegates. */
public class BridgeChromeClient extends WebChromeClient {
    private final List<ChromeDelegate> chromeDelegates = new ArrayList<>();
    private final List<PageViewDelegate> pageViewDelegates = new ArrayList<>();

    public void addChromeDelegate(ChromeDelegate delegate) {
        chromeDelegates.add(delegate);
    }

    public void addPageViewDelegate(PageViewDelegate delegate) {
        pageViewDelegates.add(delegate);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // The first delegate that opens a picker takes the callback, and returning false tells the
        // WebView that no chooser was shown.
        for (ChromeDelegate d : chromeDelegates) {
            if (d.onShowFileChooser(callback, params)) return true;
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every delegate sees every result, and each one ignores request codes other than its own.
        for (ChromeDelegate d : chromeDelegates) d.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Each page delegate gets the same view, and one that has no container set ignores it.
        for (PageViewDelegate d : pageViewDelegates) d.show(view, callback);
    }

    @Override
    public void onHideCustomView() {
        for (PageViewDelegate d : pageViewDelegates) d.hide();
    }

    /** True while a page's full-screen view is shown. */
    public boolean onCheckHideCustomView() {
        for (PageViewDelegate d : pageViewDelegates) {
            if (d.isShowing()) return true;
        }
        return false;
    }

    /** A full-screen view in landscape hides the status bar. */
    public void onConfigurationChanged(Configuration config, Window window) {
        // In portrait, or in landscape with no full-screen view, the flag is cleared so the status
        // bar comes back.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE && onCheckHideCustomView()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void release() {
        for (ChromeDelegate d : chromeDelegates) d.release();
        chromeDelegates.clear();
        pageViewDelegates.clear();
    }
}
