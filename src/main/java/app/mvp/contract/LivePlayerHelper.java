/*
 * Static helpers keyed to LivePlayView, each taking the view first. They keep no state and return
 * nothing, so the order in which they are called does not matter. Some share a name and argument
 * type with a LivePlayView default, such as showVideoSign and playModel. startPlay, stopPlay,
 * seekPlay and pausePlay have no matching callback.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.play.SuperPlayerModel;

/** No-op handlers for {@link LivePlayView} callbacks. */
public final class LivePlayerHelper {
  public static void startPlay(LivePlayView view) {}

  public static void stopPlay(LivePlayView view) {}

  public static void seekPlay(LivePlayView view, int velocity) {}

  public static void showCurriculum(LivePlayView view, CurriculumInfosBean bean) {}

  public static void showLiveStatus(LivePlayView view, LiveInfoStatusBean data) {}

  public static void pausePlay(LivePlayView view) {}

  public static void showVideoSign(LivePlayView view, VideoPSignBean data) {}

  public static void resetPlay(LivePlayView view) {}

  public static void playModel(LivePlayView view, SuperPlayerModel model) {}

  /**
   * progress matches the int position that LivePlayView.showProgress receives.
   */
  public static void showProgress(LivePlayView view, int progress) {}

  public static void showLiveEnded(LivePlayView view) {}

  public static void showError(LivePlayView view) {}

  public static void onPlayFinished(LivePlayView view) {}

  public static void hideLiveLoading(LivePlayView view) {}
}
