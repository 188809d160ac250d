/*
 * Draws the letters as a column centred vertically at the right edge, with sizes derived from the
 * text size, and maps touches to a letter index using the same geometry. A touch that starts in
 * the column marks the letter under the finger, and onDraw paints it in a circle to the left. The
 * listener is called on each change of letter or, with lazy respond, once when the finger lifts.
 * Lift and cancel clear the mark.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of index letters at the right edge. Touching a letter selects it: the letter is shown in a
 * circle beside the finger and the listener hears it (with lazy respond, only when the finger lifts).
 */
public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] indexItems = new String[0];
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean lazyRespond;
    /**
     * Least distance in pixels from the column centre to the bubble; smaller values fall back to
     * two column widths.
     */
    private int maxOffset;
    /**
     * Index of the marked letter, or -1 when none is marked.
     */
    private int selected = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(36);
        circlePaint.setColor(Color.GRAY);
    }

    public void setIndexItems(String... items) {
        indexItems = items == null ? new String[0] : items;
        selected = -1;
        invalidate();
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
    }

    /** 0 centre, 1 left, 2 right of the column. */
    public void setTextAlign(int align) {
        textPaint.setTextAlign(align == 1 ? Paint.Align.LEFT : align == 2 ? Paint.Align.RIGHT : Paint.Align.CENTER);
    }

    public void setLazyRespond(boolean lazyRespond) {
        this.lazyRespond = lazyRespond;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float columnWidth() {
        // Width and row height scale with text size: at the default 36 px, the column is 54 px
        // wide and rows are 50.4 px tall.
        return textPaint.getTextSize() * 1.5f;
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 1.4f;
    }

    private float top() {
        // Centres the list: 26 rows of 50.4 px in a 1500 px view start at (1500 - 1310.4) / 2 =
        // 94.8.
        return (getHeight() - itemHeight() * indexItems.length) / 2;
    }

    private float columnCentre() {
        return getWidth() - getPaddingRight() - columnWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = columnCentre();
        for (int i = 0; i < indexItems.length; i++) {
            // The baseline sits at 0.8 of the row so the letter falls inside it.
            canvas.drawText(indexItems[i], x, top() + itemHeight() * (i + 0.8f), textPaint);
        }
        if (selected >= 0) {
            float y = top() + itemHeight() * (selected + 0.5f);
            // At defaults the bubble is 108 px left of the column centre, with a radius of 43.2.
            float cx = x - Math.max(maxOffset, columnWidth() * 2);
            float r = textPaint.getTextSize() * 1.2f;
            canvas.drawCircle(cx, y, r, circlePaint);
            // A copy of the text paint keeps size and style, while colour and alignment change
            // only for the bubble letter.
            Paint white = new Paint(textPaint);
            white.setColor(Color.WHITE);
            white.setTextAlign(Paint.Align.CENTER);
            // Lowering the baseline by a third of the text size makes the letter look centred on
            // y.
            canvas.drawText(indexItems[selected], cx, y + textPaint.getTextSize() / 3, white);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        int action = event.getActionMasked();
        // A press left of the column returns false so the touch goes elsewhere; once a touch is
        // taken, moves are tracked even outside the column.
        if (action == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - getPaddingRight() - columnWidth()) {
            return false;
        }
        // Row from the finger's y: with top at 94.8, y 300 gives (300 - 94.8) / 50.4 = 4.07, so
        // index 4. Positions above or below are clamped to the first or last letter.
        int index = (int) ((event.getY() - top()) / itemHeight());
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Only a change of row marks and reports a letter, so small moves inside one row stay
            // silent.
            if (index != selected) {
                selected = index;
                if (!lazyRespond && listener != null) {
                    listener.onSelectIndexItem(indexItems[index]);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // With lazy respond, the letter under the finger on lift is reported even if it is
            // unchanged; a cancel reports nothing.
            if (lazyRespond && listener != null && action == MotionEvent.ACTION_UP) {
                listener.onSelectIndexItem(indexItems[index]);
            }
            selected = -1;
        }
        invalidate();
        return true;
    }
}
