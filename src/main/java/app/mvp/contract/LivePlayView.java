package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import com.jess.arms.mvp.IView;
import app.mvp.tab.host.ListHost;

public interface LivePlayView extends IView, ListHost {
    void showVideoSign(VideoPSignBean data);

    void onPlayFinished();

    /**
     * The model comes from the player library's SuperPlayerModel type.
     */
    void playModel(SuperPlayerModel model);

    void showCurriculum(CurriculumInfosBean data);

    /**
     * The position is a plain int, so it cannot be null.
     */
    void showProgress(int currentPostion);

    void showLiveEnded();

    void showLiveStatus(LiveInfoStatusBean data);

    void showError();

    void hideLoading();

    /**
     * This overrides a supertype method and narrows the return type to Activity.
     */
    @Override
    Activity getActivity();
}
