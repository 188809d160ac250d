package app.mvp.contract;

import framework.mvp.BaseView;

import app.mvp.tab.host.ListHost;

/**
 * Combines BaseView and ListHost and adds only the refreshUi callback.
 */
public interface RefreshView extends BaseView, ListHost {
    void refreshUi();
}
