/*
 * Draws a pie in a square at the left of the view, starting from the top and going clockwise, with
 * a legend to its right. Each legend row is a swatch in the slice colour followed by the slice's
 * text. setDate swaps in the list and redraws, and a null list becomes empty.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.hongxinglin.mvp.model.entity.PieChartBean;

import java.util.ArrayList;
import java.util.List;

/** A pie chart: each slice's angle is its share in percent, with a legend line (colour, text) per slice. */
public class FanChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PieChartBean> data = new ArrayList<>();

    public FanChartView(Context context) {
        super(context);
    }

    public FanChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(List<PieChartBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pie's side is the smaller of half the width and the full height, which leaves the
        // right half for the legend. For example, a 600×200 view gives 200.
        float size = Math.min(getWidth() / 2f, getHeight());
        RectF oval = new RectF(0, 0, size, size);
        float start = -90;
        float textSize = Math.max(24, size / 12);
        paint.setTextSize(textSize);
        for (int i = 0; i < data.size(); i++) {
            PieChartBean bean = data.get(i);
            // getAngle is read as a percent, so 25 gives 25 × 3.6 = 90 degrees; shares that add up
            // to 100 close the circle.
            float sweep = bean.getAngle() * 3.6f;
            paint.setColor(bean.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
            // Legend rows are spaced 1.5 text heights apart: with textSize 24 the first baseline
            // sits at 36 and the second at 72.
            float y = textSize * 1.5f * (i + 1);
            canvas.drawRect(size + textSize, y - textSize * 0.8f, size + textSize * 1.8f, y, paint);
            // The swatch was drawn in the slice colour. The paint turns grey for the text, and the
            // next slice sets its own colour again.
            paint.setColor(Color.DKGRAY);
            canvas.drawText(bean.getValuer() == null ? "" : bean.getValuer(), size + textSize * 2.2f, y, paint);
        }
    }
}
