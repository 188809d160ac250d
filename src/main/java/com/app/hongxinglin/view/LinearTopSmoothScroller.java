package com.app.hongxinglin.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls a list so that the target row lands at the top (or left). */
public class LinearTopSmoothScroller extends LinearSmoothScroller {
    private final boolean toStart;

    public LinearTopSmoothScroller(Context context, boolean toStart) {
        super(context);
        this.toStart = toStart;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return toStart ? SNAP_TO_START : super.getVerticalSnapPreference();
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return toStart ? SNAP_TO_START : super.getHorizontalSnapPreference();
    }
}
