package app.mvp.tab.host;

import android.app.Activity;

import app.framework.view.BaseView;

/**
 * A view host that can expose its activity and show a short tip.
 */
public interface ActivityHost extends BaseView {
    Activity getActivity();
    void showToast(String tip);
}
