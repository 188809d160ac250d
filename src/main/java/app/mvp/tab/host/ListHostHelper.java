/*
 * Static helpers over ListHost; populate has no effect and adapterOf returns null for any host.
 */
package app.mvp.tab.host;

import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;

import java.util.List;

public final class ListHostHelper {
    public static void populate(ListHost host, List items) {

    }

    public static MultiTypeAdapter adapterOf(ListHost listHost) {
        return null;
    }
}
