/*
 * Minimal screen contract: an IView that is also a ListHost and adds one refreshUi call.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

import app.mvp.tab.host.ListHost;

public interface RefreshView extends IView, ListHost {
    void refreshUi();
}
