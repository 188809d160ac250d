/*
 * Shows the path from the "videoPath" extra and puts a single VideoEditInfo frame for it into a
 * horizontal strip whose adapter gets a tenth of the screen width. Tapping done posts a
 * VideoTrimEvent built from the unchanged path, sets RESULT_OK and closes the screen, so the
 * receiver gets the whole file.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoEditInfo;
import com.app.hongxinglin.mvp.model.entity.VideoInfoBean;
import com.app.hongxinglin.mvp.ui.adapter.TrimVideoAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import app.event.AppEvents;
import app.event.VideoTrimEvent;
import app.util.DensityUtils;

/**
 * Trims a picked video ("videoPath") for a clock-in. No video editing runs on this host, so the
 * whole video is kept: "完成" hands it to the clock-in screen through AppEvents.trimVideoEvents.
 */
public class TrimVideoActivity extends BaseActivity<IPresenter> {
    /**
     * Null when the extra is absent; the strip's frame and the posted event then carry null as
     * well.
     */
    public String videoPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trim_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频剪辑");
        videoPath = getIntent().getStringExtra("videoPath");
        ((TextView) findViewById(R.id.tv_trim_path)).setText(videoPath);
        RecyclerView strip = findViewById(R.id.recyclerView);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A tenth of the screen width: on a 1080 px wide screen the adapter is given 108.
        TrimVideoAdapter adapter = new TrimVideoAdapter(this, DensityUtils.getScreenWidth() / 10);
        strip.setAdapter(adapter);
        VideoEditInfo frame = new VideoEditInfo();
        frame.path = videoPath;
        adapter.addVideo(frame);
        findViewById(R.id.tv_trim_done).setOnClickListener(v -> {
            // The same path is passed as both VideoInfoBean arguments, and the event is posted
            // before setResult and finish.
            AppEvents.trimVideoEvents().post(new VideoTrimEvent(new VideoInfoBean(videoPath, videoPath)));
            setResult(RESULT_OK);
            finish();
        });
    }
}
