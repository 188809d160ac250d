// Stand-in for Tencent LiteAV SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerView).
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A player with no decoder: it shows which video it was asked to play and, beside it, the play
 * position, which runs by the clock while it plays; it keeps the play mode (1 window, 2 full
 * screen, 3 floating).
 */
public class SuperPlayerView extends FrameLayout {
    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public interface OnSuperPlayerStatuChangeCallBack {
        void onSuperStart();

        void onSuperStop();

        void onPlayEnd();
    }

    private final TextView screen;
    private final TextView time;
    /** Shows the position each second while playing, as a player's time label does. */
    private final Runnable tick = this::showTime;
    private OnSuperPlayerViewCallback viewCallback;
    private SuperPlayerModel model;
    private int playMode = PLAYMODE_WINDOW;
    private long playedMs;
    private long startedAt = -1;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        time = new TextView(context);
        addView(time, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    private void showTime() {
        removeCallbacks(tick);
        int second = getNowTime();
        time.setText(model == null ? "" : second / 60 + ":" + String.format("%02d", second % 60));
        if (startedAt >= 0) {
            postDelayed(tick, 1000);
        }
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        viewCallback = callback;
    }

    public void setPlayerViewStatuChangeCallBack(OnSuperPlayerStatuChangeCallBack callback) {
        // No decoder here, so no play status is ever reported.
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playedMs = 0;
        startedAt = SystemClock.elapsedRealtime();
        String file = model.videoId == null ? null : model.videoId.fileId;
        screen.setText("playing video " + file + " (app " + model.appId + ")");
        showTime();
    }

    /** Goes on playing from this second. */
    public void seek(int second) {
        playedMs = second * 1000L;
        if (startedAt >= 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
        showTime();
    }

    /** Seconds played so far. */
    public int getNowTime() {
        long ms = playedMs + (startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
        return (int) (ms / 1000);
    }

    public void onPause() {
        if (startedAt >= 0) {
            playedMs += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
        showTime();
    }

    public void onActivityResume() {
        if (model != null && startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
            showTime();
        }
    }

    public int getPlayMode() {
        return playMode;
    }

    /** Switches between the window and full screen. */
    public void changePlayMode() {
        playMode = playMode == PLAYMODE_FULLSCREEN ? PLAYMODE_WINDOW : PLAYMODE_FULLSCREEN;
        if (viewCallback != null) {
            if (playMode == PLAYMODE_FULLSCREEN) {
                viewCallback.onStartFullScreenPlay();
            } else {
                viewCallback.onStopFullScreenPlay();
            }
        }
    }

    /** Leaves full screen first: true when the back press may close the screen. */
    public boolean onBackPress() {
        if (playMode == PLAYMODE_FULLSCREEN) {
            changePlayMode();
            return false;
        }
        return true;
    }

    public void release() {
        onPause();
    }

    public void resetPlayer() {
        onPause();
        model = null;
        playedMs = 0;
        screen.setText("");
        showTime();
    }
}
