/*
 * Callback contract for the main screen. Every callback has an empty default except getActivity
 * and showLoadingMenu, which each implementer must write.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

import com.jess.arms.mvp.IView;

public interface MainView extends IView {
    Activity getActivity();

    default void showRecommend(MainRecomendBean bean) { }

    default void showEmpty() { }

    default void showAdvert(AdverResultBean advert) { }

    default void showBanner(BannerInfo mBannerData) { }

    default void showSnapClass(SnapeClassBean classBeans) { }

    default void showLiveData(LiveDataBean liveDataBean) { }

    default void showNearInfo(UserNearCurrInfoBean data) { }

    /**
     * Takes a boxed Boolean, so the value may be null.
     */
    default void showStatus(Boolean aBoolean) { }

    /**
     * Abstract, so unlike the surrounding callbacks it must be implemented.
     */
    void showLoadingMenu(LoadingMenu bean);

    default void onRefreshDone() { }

    default void onError(Throwable throwable) { }
}
