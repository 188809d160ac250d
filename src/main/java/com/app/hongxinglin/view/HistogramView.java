/*
 * Draws one bar per entry in equal slots across the width. Bar heights are scaled against the
 * largest count, with the count written above each bar and its name along the bottom. setData
 * swaps in the list and redraws; a null list becomes empty, and an empty list draws nothing.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.app.hongxinglin.mvp.model.entity.MassageBean;

import java.util.ArrayList;
import java.util.List;

/** A bar chart: one bar per entry, as high as its count against the largest, with the count above and the name below. */
public class HistogramView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<MassageBean> data = new ArrayList<>();

    public HistogramView(Context context) {
        super(context);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<MassageBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        // Starting at 1 keeps the divisor non-zero even when every count is 0.
        int max = 1;
        for (MassageBean bean : data) {
            max = Math.max(max, bean.getCount());
        }
        // The text height is a fourteenth of the view height, and never below 24 px.
        float textSize = Math.max(24, getHeight() / 14f);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Each bar is half its slot wide and centred in it.
        float slot = getWidth() / (float) data.size();
        // The bottom 1.5 text heights hold the names, and the top 1.5 hold the count above the
        // tallest bar. For example, a height of 420 gives textSize 30, bottom 375 and room 330, so
        // a count of 5 against a max of 10 rises 165 px to a top of 210.
        float bottom = getHeight() - textSize * 1.5f;
        float room = bottom - textSize * 1.5f;
        for (int i = 0; i < data.size(); i++) {
            MassageBean bean = data.get(i);
            float centre = slot * (i + 0.5f);
            float top = bottom - room * bean.getCount() / max;
            paint.setColor(0xFFE57373);
            canvas.drawRect(centre - slot / 4, top, centre + slot / 4, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(bean.getCount()), centre, top - textSize / 3, paint);
            canvas.drawText(bean.getName() == null ? "" : bean.getName(), centre, getHeight() - textSize / 3, paint);
        }
    }
}
