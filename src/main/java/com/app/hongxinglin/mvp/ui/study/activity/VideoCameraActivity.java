/*
 * Points the camera view's saved videos at the app's external "video" files folder, or at the
 * internal files folder when that is unavailable, and listens for its results. Still captures are
 * ignored. A finished recording has its first frame written as a JPEG into the cache folder. Then
 * a VideoTrimEvent with the video path and that cover path is posted, RESULT_OK is set and the
 * screen closes.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoInfoBean;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.event.AppEvents;
import app.event.VideoTrimEvent;

/**
 * Records a video for a clock-in. A recorded video is handed to the clock-in screen through
 * AppEvents.trimVideoEvents (its file and first frame), then this screen closes.
 */
public class VideoCameraActivity extends BaseActivity<IPresenter> {
    /**
     * Must already refer to the layout's camera view when initData runs, because initData calls it
     * at once.
     */
    public JCameraView mJCameraView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_camera;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExternalFilesDir returns null when shared storage is not available, hence the
        // fallback to getFilesDir.
        File dir = getExternalFilesDir("video");
        mJCameraView.setSaveVideoPath(dir == null ? getFilesDir().getPath() : dir.getPath());
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The current time in the name gives each recording its own cover file, so covers
                // from successive recordings do not overwrite one another.
                File cover = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(cover)) {
                    // JPEG at quality 90 out of 100.
                    firstFrame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    // A failed write still posts the video, but with a null cover path instead of
                    // the path of a partial file.
                    cover = null;
                }
                AppEvents.trimVideoEvents().post(new VideoTrimEvent(new VideoInfoBean(url, cover == null ? null : cover.getPath())));
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
