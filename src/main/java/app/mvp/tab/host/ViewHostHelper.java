/*
 * Static view helpers for an ActivityHost; both methods have empty bodies, so calling them has no
 * effect.
 */
package app.mvp.tab.host;

import android.view.View;

public final class ViewHostHelper {

    public static void attachView(ActivityHost host, View view) {

    }

    public static void showText(ActivityHost host, String tip) {

    }
}
