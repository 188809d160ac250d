/*
 * Static no-op counterparts to the ClockView callbacks. Each takes the view as its first argument
 * and does nothing with it. Several names differ from the interface methods, for example
 * showClockTheme versus showTheme. The ClockView defaults have their own empty bodies and do not
 * route through here.
 */
package app.clock;

import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

/**
 * ClockView 回调的默认空实现
 */
public final class ClockViews {

    /**
     * Ignores both arguments, so a null view or bean is harmless.
     */
    public static void showClockTheme(ClockView view, ClockThemeBean clockThemeBean) {
    }

    public static void showResult(ClockView view, Object object) {
    }

    public static void showError(ClockView view, Object code) {
    }

    public static void showClockRank(ClockView view, ClockRankBean bean) {
    }

    public static void showClockData(ClockView view, ClockDataBean bean) {
    }

    public static void showClockNotice(ClockView view, ClockNoticeBean bean) {
    }

    /**
     * The day count is dropped. Nothing is stored or shown.
     */
    public static void showClockDays(ClockView view, int days) {
    }

    public static void showLoading(ClockView view) {
    }

    public static void hideLoading(ClockView view) {
    }

    public static void showEmpty(ClockView view) {
    }

    public static void showClockDetail(ClockView view, ClockDetailBean bean) {
    }

    /**
     * Takes a raw List, so any element type is accepted without a compile-time check.
     */
    public static void showClockList(ClockView view, List list) {
    }

    public static void showVideoSign(ClockView view, VideoPSignBean presult) {
    }

    public static void showSortMe(ClockView view, ClockSortMeBean clockSortMeBean) {
    }

    public static void showThemeList(ClockView view, List list) {
    }

    public static void finishRefresh(ClockView view) {
    }
}
