/*
 * Two static helpers on an ActivityView; both bodies are empty, so calls change nothing.
 */
package app.mvp.contract;

public final class ActivityViewHelper {

    public static void reloadView(ActivityView view) {
    }

    public static void showIndexedResult(ActivityView view, Object result,
                                         int index) {
    }
}
