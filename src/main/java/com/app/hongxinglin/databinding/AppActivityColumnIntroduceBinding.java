/*
 * Wraps a LodingFrameLayout as a view-binding root; getRoot hands back the public rootView field,
 * which nothing in this class assigns, so a caller stores it first.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;

public final class AppActivityColumnIntroduceBinding implements ViewBinding {
    @NonNull
    public LodingFrameLayout rootView;

    @NonNull
    @Override
    public LodingFrameLayout getRoot() {
        return rootView;
    }
}
