// Stand-in for CameraView (com.cjt2325.cameralibrary) JCameraView; there is no camera here.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * A camera preview with a record button. This host has no camera, so the view only says so and
 * never reports a picture or a video to its listener.
 */
public class JCameraView extends FrameLayout {
    private JCameraListener listener;
    private String saveVideoPath;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView message = new TextView(context);
        message.setText("相机不可用");
        message.setTextColor(0xFFFFFFFF);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }
}
