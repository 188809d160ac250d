/*
 * Holds at most one full-screen page view in the container given by setView. The container is
 * visible while the view is in it and goes away once the view is hidden.
 */
package lib.core.app.mvp.ui.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/** Shows a page's full-screen view (a playing video) in the screen's container. */
public class PageViewDelegate {
    private ViewGroup container;
    private View customView;
    private WebChromeClient.CustomViewCallback callback;

    public void setView(ViewGroup container) {
        this.container = container;
    }

    public void show(View view, WebChromeClient.CustomViewCallback callback) {
        // Ignored until setView gives a container, and hiding first replaces any earlier view and
        // tells its callback that it was hidden.
        if (container == null) return;
        hide();
        customView = view;
        this.callback = callback;
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        return customView != null;
    }

    public void hide() {
        // A second call does nothing, because customView is already null.
        if (customView == null) return;
        container.removeView(customView);
        container.setVisibility(View.GONE);
        customView = null;
        if (callback != null) callback.onCustomViewHidden();
        callback = null;
    }
}
