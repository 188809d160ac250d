/*
 * Two static helpers on a TeacherView; both bodies are empty and never call the view.
 */
package app.mvp.contract;

import java.util.List;

public final class TeacherViewBinder {

    public static void showResult(TeacherView view, Object result) {
    }

    public static void showListAt(TeacherView view, List list, int index) {
    }
}
