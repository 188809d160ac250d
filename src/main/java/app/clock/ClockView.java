/*
 * Callback contract a clock screen implements to receive results from its presenter. Every
 * callback has an empty default body, so an implementer overrides only the ones its screen uses.
 * getActivity is the single method left abstract, and it must return the hosting Activity.
 */
package app.clock;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

import com.jess.arms.mvp.IView;

import app.mvp.tab.host.ListHost;

public interface ClockView extends IView, ListHost {

    default void showTheme(ClockThemeBean clockThemeBean) {
    }

    /**
     * showResult and showError take plain Object arguments, so the receiver must cast to whatever
     * type the caller passed.
     */
    default void showResult(Object object) {
    }

    default void showError(Object object) {
    }

    default void showSortMe(ClockSortMeBean clockSortMeBean) {
    }

    default void showRank(ClockRankBean clockRank) {
    }

    default void showData(ClockDataBean bean) {
    }

    default void showThemeList(List<ClockThemeBean> beans) {
    }

    //刷新完成
    default void finishRefresh() {
    }

    default void showNotice(ClockNoticeBean noticeBeans) {
    }

    default void showCalendar(List<ClockCalendarBean> beans) {
    }

    //显示记录条数
    default void showCount(int days) {
    }

    default void showDetail(ClockDetailBean clockDetailBean) {
    }

    default void showVideoSign(VideoPSignBean bean) {
    }

    /**
     * This is a second loading hook, separate from any loading callback inherited from IView.
     * hideLoading is declared here as well.
     */
    default void showLoading2() {
    }

    default void hideLoading() {
    }

    /**
     * Redeclares an inherited method without a body, so every implementer must supply the
     * Activity.
     */
    @Override
    Activity getActivity();

    default void onError(Throwable t) {
    }

    /** Pictures may be picked now (permission granted). */
    default void openImagePicker() {
    }

    default void showPermissionDialog() {
    }
}
