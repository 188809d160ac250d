/*
 * Puts the unit set by setMonetaryUnit in front of any non-empty text passed to setText, so
 * callers pass only the number.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** An amount of money shown after its unit ("￥12", or "-￥5" for a deduction). */
public class MoneyTextView extends AppCompatTextView {
    private String monetaryUnit;

    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMonetaryUnit(String unit) {
        monetaryUnit = unit;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A null unit, including during the parent constructor before the field is set, or empty
        // text passes through unchanged. Changing the unit does not redo text already shown.
        // Example: unit "￥" with "12" shows "￥12".
        super.setText(monetaryUnit == null || text == null || text.length() == 0 ? text : monetaryUnit + text, type);
    }
}
