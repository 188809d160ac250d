/*
 * Draws its text with a line through it, for a former price.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A former price: text struck through. */
public class PriceView extends AppCompatTextView {
    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ORs the flag in so that paint flags already set, such as antialiasing, are kept.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
