/*
 * ButterKnife Unbinder for VideoCameraActivity: the constructor finds the jCameraView view in
 * source and stores it in the activity's mJCameraView field, and unbind clears that field and its
 * own target reference.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;

public class VideoCameraActivity_ViewBinding implements Unbinder {
    public VideoCameraActivity target;

    @UiThread
    public VideoCameraActivity_ViewBinding(VideoCameraActivity target, View source) {
        this.target = target;

        target.mJCameraView = Utils.findRequiredViewAsType(source, R.id.jCameraView, "field 'mJCameraView'", JCameraView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCameraActivity target = this.target;
        // Because target is set to null right after this check, a second unbind call finds it null
        // and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJCameraView = null;
    }
}
