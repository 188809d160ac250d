/*
 * Screen that plays one video. initView supplies the activity_video_play layout, and initData
 * titles the screen and plays, on a loop, the URI passed in the intent's string extra "uri".
 * Tapping the delete icon closes the screen with RESULT_OK. Any other way out leaves the default
 * result. Opening and closing both use the video_play enter and exit animation pair.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.app.hongxinglin.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public FrameLayout btnBack;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.video_view)
    public VideoView videoView;

    @BindView(R.id.icon_delete)
    public ImageView iconDelete;

    @BindView(R.id.header)
    public FrameLayout header;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("示例学堂");
        // The "uri" extra is parsed exactly as given, so the starting intent must carry it as a
        // string.
        Uri uri = Uri.parse(getIntent().getStringExtra("uri"));
        videoView.setVideoURI(uri);
        // Playback waits for the prepared callback, because the player can only start once the
        // source has loaded.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // With looping on, the clip restarts from the beginning when it ends instead of
                // stopping.
                mp.setLooping(true);
                mp.start();
            }
        });
        iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this path sets RESULT_OK, so leaving with back returns the activity's
                // default result, RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public void finish() {
        overridePendingTransition(R.anim.video_play_enter, R.anim.video_play_exit);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, including videoView and iconDelete, which initData uses.
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.video_play_enter, R.anim.video_play_exit);
    }

}
