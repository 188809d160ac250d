/*
 * Wraps an already inflated bottom-bar view and looks up its discuss and catalog TextViews once,
 * so callers can use fields. bind is the only factory. It walks the required ids in a labeled
 * block; on the first miss it leaves the block with id still holding that id, then turns the id
 * into a full resource name for the exception.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

/**
 * View binding for a lesson's bottom bar: comment and catalog buttons under a LinearLayout root.
 */
public final class LayoutContentBottomBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView discussButton;

    @NonNull
    public final TextView catalogButton;

    /**
     * Public, so a caller holding the three views can build a binding without any lookup or null
     * check.
     */
    public LayoutContentBottomBarBinding(@NonNull LinearLayout rootView, @NonNull TextView discussButton,
            @NonNull TextView catalogButton) {
        this.rootView = rootView;
        this.discussButton = discussButton;
        this.catalogButton = catalogButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing id.
     */
    @NonNull
    public static LayoutContentBottomBarBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break always reports the id that failed.
        missingId:
        {
            id = R.id.bottom_discuss;
            TextView discussButton = rootView.findViewById(id);
            if (discussButton == null) break missingId;
            id = R.id.bottom_catalog;
            TextView catalogButton = rootView.findViewById(id);
            if (catalogButton == null) break missingId;
            return new LayoutContentBottomBarBinding((LinearLayout) rootView, discussButton, catalogButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
