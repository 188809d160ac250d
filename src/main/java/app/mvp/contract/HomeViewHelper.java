/*
 * Static helpers, each taking a MainView and one home result: adverts, status, banner, live data,
 * recommendation, nearest course or snap class. There are also loading and error hooks. Every body
 * is empty, so a call leaves the view unchanged.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

public final class HomeViewHelper {

    public static void showAdverts(MainView view, AdverResultBean resultBean) {
    }

    public static void showStatus(MainView view, Boolean status) {
    }

    public static void showBanner(MainView view, BannerInfo banners) {
    }

    public static void showLiveData(MainView view, LiveDataBean live) {
    }

    public static void showMainRecommend(MainView view, MainRecomendBean recomend) {
    }

    public static void showNearCurriculum(MainView view, UserNearCurrInfoBean curr) {
    }

    public static void showSnapClass(MainView view, SnapeClassBean snape) {
    }

    public static void showLoading(MainView view) {
    }

    public static void hideLoading(MainView view) {
    }

    /**
     * The Throwable is accepted and passed nowhere.
     */
    public static void showError(MainView view, Throwable error) {
    }
}
