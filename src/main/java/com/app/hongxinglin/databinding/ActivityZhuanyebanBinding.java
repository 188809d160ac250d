/*
 * Wraps a LinearLayout as a view-binding root; getRoot returns the public rootView field, which
 * callers must assign because nothing here sets it.
 */
package com.app.hongxinglin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityZhuanyebanBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
