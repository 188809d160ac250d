package com.app.hongxinglin.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A thin divider between the rows of a list; orientation 1 is vertical, 0 horizontal. */
public class ListItemDecoration extends DividerItemDecoration {
    public ListItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
