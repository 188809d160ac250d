/*
 * Starts the system file picker for a page's upload input. The host forwards the activity result,
 * and the picked files are handed back to the page.
 */
package lib.core.app.mvp.ui.web;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.mvp.tab.host.ActivityHost;

/** Lets a page pick files (an upload input): the system picker opens over the host screen. */
public class ChromeDelegate {
    public static final int REQUEST_FILE = 0x2F1;
    private ActivityHost host;
    private ValueCallback<Uri[]> pending;

    public void setHost(ActivityHost host) {
        this.host = host;
    }

    public boolean onShowFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        if (host == null) return false;
        // Only one pick waits at a time, so an earlier page callback that is still waiting gets
        // null before it is replaced.
        if (pending != null) pending.onReceiveValue(null);
        pending = callback;
        try {
            host.getActivity().startActivityForResult(params.createIntent(), REQUEST_FILE);
        } catch (ActivityNotFoundException e) {
            // When no app handles the picker intent, the callback is dropped and false is
            // returned.
            pending = null;
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (requestCode != REQUEST_FILE || pending == null) return;
        // parseResult yields null when the pick was cancelled, and clearing pending afterwards
        // keeps a later result from answering the same callback again.
        pending.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        pending = null;
    }

    public void release() {
        host = null;
        pending = null;
    }
}
