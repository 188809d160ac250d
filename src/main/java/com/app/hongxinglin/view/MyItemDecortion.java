/*
 * Gives every list row the same four offsets, converted from dp to pixels once in the constructor.
 */
package com.app.hongxinglin.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

/** The same margins in dp around every row of a list. */
public class MyItemDecortion extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public MyItemDecortion(int left, int top, int right, int bottom) {
        this.left = DensityUtils.dp2px(left);
        this.top = DensityUtils.dp2px(top);
        this.right = DensityUtils.dp2px(right);
        this.bottom = DensityUtils.dp2px(bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring offsets add up rather than merge: top 4 and bottom 4 leave 8dp between two
        // rows.
        outRect.set(left, top, right, bottom);
    }
}
