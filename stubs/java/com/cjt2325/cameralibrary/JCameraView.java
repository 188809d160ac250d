// Stand-in for CameraView (com.cjt2325.cameralibrary) JCameraView; the camera is a device.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A camera preview with a record button. This host has no camera: a press on 录制 reports a plain
 * placeholder recording, a small file in the save folder and a blank first frame, to the listener.
 */
public class JCameraView extends FrameLayout {
    private JCameraListener listener;
    private String saveVideoPath;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button record = new Button(context);
        record.setText("录制");
        record.setOnClickListener(v -> record());
        addView(record, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private void record() {
        if (listener == null || saveVideoPath == null) return;
        File video = new File(saveVideoPath, "video_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        } catch (IOException e) {
            return;
        }
        Bitmap firstFrame = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        firstFrame.eraseColor(0xFF000000);
        listener.recordSuccess(video.getPath(), firstFrame);
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }
}
