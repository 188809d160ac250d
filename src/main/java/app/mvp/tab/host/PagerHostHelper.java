/*
 * fragmentsOf returns null for any host; the host is not read.
 */
package app.mvp.tab.host;

import java.util.List;

public final class PagerHostHelper {
    public static List fragmentsOf(PagerHost host) {
        return null;
    }
}
