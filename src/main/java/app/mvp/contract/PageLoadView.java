package app.mvp.contract;

import app.mvp.tab.host.ListHost;

/**
 * This interface adds no methods beyond the two it combines.
 */
public interface PageLoadView extends k.n.a.e.d, ListHost {
}
