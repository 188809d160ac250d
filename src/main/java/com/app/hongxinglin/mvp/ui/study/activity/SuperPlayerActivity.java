/*
 * Video playback screen. It reads a VideoPSignBean from the intent extra videoPSignBean and builds
 * a SuperPlayerModel from its app ID, file ID and psign. It then starts playback in the bound
 * SuperPlayerView. onStop pauses the player. Back and destroy release it and reset it unless the
 * play mode is 3. The full-screen callbacks hide or show the header.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import app.util.StatusBarUtils;
import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

public class SuperPlayerActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Makes the status bar setup in initData run only once. onStopFullScreenPlay reapplies the
     * styling without checking this flag.
     */
    public boolean statusBarApplied;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_super_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        VideoPSignBean videoPSignBean = (VideoPSignBean) getIntent().getSerializableExtra("videoPSignBean");
        // Without the extra there is nothing to play, so a toast is shown and the activity closes
        // before the player is touched.
        if (videoPSignBean == null) {
            ToastUtils.showToast(this, getString(R.string.video_data_error));
            finish();
            return;
        }
        if (!statusBarApplied) {
            StatusBarUtils.applyStatusBar(this);
            statusBarApplied = true;
        }

        // The callback is registered before playback starts, so full-screen events reach this
        // activity from the start.
        superPlayerView.setPlayerViewCallback(this);

        SuperPlayerModel model = new SuperPlayerModel();
        // parseInt throws NumberFormatException if the app ID string is null or not numeric.
        model.appId = Integer.parseInt(videoPSignBean.getAppID());          // 配置 AppId
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = videoPSignBean.getFileID();                              // 配置 FileId
        model.videoId.pSign = videoPSignBean.getPsign();
        superPlayerView.playWithModel(model);
    }

    @Override
    public void onBackPressed() {
        // The player is released before the base back handling runs.
        superPlayerView.release();
        // play mode 3 is left running
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same release and conditional reset as onBackPressed, guarded against a null
        // view.
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public void onStop() {
        if (superPlayerView != null) {
            // The player is only paused here, not released. Release happens on back or destroy.
            superPlayerView.onPause();
        }
        super.onStop();
    }

    @Override
    public void onStartFullScreenPlay() {
        header.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        // Leaving full screen reapplies the status bar styling and shows the header again.
        StatusBarUtils.applyStatusBar(this);
        header.setVisibility(View.VISIBLE);
    }

    /**
     * The float-window and small-return callbacks are required by the interface but do nothing
     * here.
     */
    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;

    @BindView(R.id.super_player_view)
    public SuperPlayerView superPlayerView;

    @BindView(R.id.header)
    public FrameLayout header;
}
