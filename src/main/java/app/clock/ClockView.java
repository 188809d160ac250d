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

/**
 * Implementers must satisfy both app.base.BaseView and ListHost.
 */
public interface ClockView extends IView, ListHost {

    void showTheme(ClockThemeBean clockThemeBean);

    /**
     * showResult and showError take Object. Implementers must check the runtime type before using
     * the value.
     */
    void showResult(Object object);

    void showError(Object object);

    void showSortMe(ClockSortMeBean clockSortMeBean);

    void showRank(ClockRankBean clockRank);

    void showData(ClockDataBean bean);

    void showThemeList(List<ClockThemeBean> beans);

    //刷新完成
    void finishRefresh();

    void showNotice(ClockNoticeBean noticeBeans);

    void showCalendar(List<ClockCalendarBean> beans);

    //显示记录条数
    void showCount(int days);

    void showDetail(ClockDetailBean clockDetailBean);

    void showVideoSign(VideoPSignBean bean);

    void showLoading2();

    void hideLoading();

    @Override
    Activity getActivity();
}
