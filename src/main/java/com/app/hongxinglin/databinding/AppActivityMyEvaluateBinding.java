/*
 * Wraps a LodingFrameLayout as a view-binding root; getRoot returns whatever the public rootView
 * field holds, which nothing here sets.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;

public final class AppActivityMyEvaluateBinding implements ViewBinding {
    @NonNull
    public LodingFrameLayout rootView;

    @NonNull
    @Override
    public LodingFrameLayout getRoot() {
        return rootView;
    }
}
