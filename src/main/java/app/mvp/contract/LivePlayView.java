/*
 * Player screen contract for live and recorded courses. Every callback declared here except
 * getActivity has an empty default, so a screen overrides only the playback, status, discussion
 * and loading events it reacts to.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import com.jess.arms.mvp.IView;
import app.mvp.tab.host.ListHost;

public interface LivePlayView extends IView, ListHost {
    default void showVideoSign(VideoPSignBean data) {}

    default void onPlayFinished() {}

    default void playModel(SuperPlayerModel model) {}

    default void showCurriculum(CurriculumInfosBean data) {}

    default void showProgress(int currentPostion) {}

    default void showLiveEnded() {}

    default void showLiveStatus(LiveInfoStatusBean data) {}

    default void showError() {}

    default void hideLoading() {}

    /**
     * Re-declared without a body, so each implementer must return its Activity.
     */
    @Override
    Activity getActivity();

    default void showLoadingMenu(LoadingMenu menu) {}

    default void onError(Throwable error) {}

    default void onLoadComplete() {}

    default void showDiscussSuccess() {}

    /**
     * resetPlay and resetPlayer are separate callbacks, both empty by default, and overriding one
     * does not affect the other.
     */
    default void resetPlay() {}

    default void resetPlayer() {}

    default void stopLivePlay() {}

    default void hideLiveLoading() {}
}
