/*
 * Static entry points, each taking a ClockView and one kind of clock or medical result: progress,
 * lists, rank, sort, detail, empty, retry or status. Every body is empty, so a call calls none of
 * the view's methods and leaves the screen unchanged.
 */
package app.medical.contract;

import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;

import java.util.List;

public final class ClockViewHelper {

    public static void showProgress(ClockView view) {
    }

    public static void hideProgress(ClockView view) {
    }

    /**
     * The list parameters here and below are raw List, so the element type is not checked when
     * compiling.
     */
    public static void showPatientList(ClockView view, List patients) {
    }

    public static void showMedicalDetail(ClockView view, MedicalDetailBean detail) {
    }

    public static void showImageList(ClockView view, List images) {
    }

    public static void showWayList(ClockView view, List ways) {
    }

    public static void showClassList(ClockView view, List classes) {
    }

    public static void showClockList(ClockView view, List results) {
    }

    public static void showClockRank(ClockView view, ClockRankBean data) {
    }

    public static void showClockSort(ClockView view, ClockSortMeBean data) {
    }

    public static void showIndexed(ClockView view, int index) {
    }

    /**
     * Two showEmpty overloads, with and without a result; Java picks between them by argument
     * count.
     */
    public static void showEmpty(ClockView view, Object result) {
    }

    public static void showEmpty(ClockView view) {
    }

    public static void showResult(ClockView view, Object result) {
    }

    public static void showClockDetail(ClockView view, ClockDetailBean detail) {
    }

    public static void showRetry(ClockView view) {
    }

    public static void showStatus(ClockView view, Object result) {
    }
}
