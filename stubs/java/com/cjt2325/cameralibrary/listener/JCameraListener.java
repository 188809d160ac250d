// Stand-in for CameraView (com.cjt2325.cameralibrary) JCameraListener.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/** Told what the camera view took: a picture, or a recorded video's file and first frame. */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
