/*
 * A plain AppCompatRatingBar subclass; all star drawing and rating logic comes from the parent.
 */
package com.app.hongxinglin.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The stars of an evaluation. */
public class AndRatingBar extends AppCompatRatingBar {
    public AndRatingBar(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation uses.
     */
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
