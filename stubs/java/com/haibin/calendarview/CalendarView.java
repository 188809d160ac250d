// Stand-in for CalendarView (com.haibin:calendarview) com.haibin.calendarview.CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month of days as a grid of cells. Tapping a day in range selects it; marked days (schemes) show
 * in their colour. Starts on today.
 */
public class CalendarView extends LinearLayout {
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final TextView title;
    private final GridLayout grid;
    private Calendar selected;
    private int minKey = 0, maxKey = Integer.MAX_VALUE;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnYearChangeListener yearListener;
    private OnCalendarSelectListener selectListener;

    /**
     * XML attributes reach only LinearLayout, and none of the library's calendar attributes, such
     * as its colours, are read here.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(title);
        addView(grid);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        draw();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        draw();
    }

    /** Days outside min..max can't be selected; a selection outside moves to the nearest end. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = day(minYear, minMonth, minDay).key();
        maxKey = day(maxYear, maxMonth, maxDay).key();
        if (selected.key() > maxKey) selected = day(maxYear, maxMonth, maxDay);
        if (selected.key() < minKey) selected = day(minYear, minMonth, minDay);
        draw();
    }

    /** Shows the year's title; the listener hears the year. */
    public void showYearSelectLayout(int year) {
        // No year grid opens here, and the listener hears the year at once, whereas the library
        // shows a grid of years to pick from.
        title.setText(year + "年");
        if (yearListener != null) yearListener.onYearChange(year);
    }

    /** Selects a day as a tap would. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = day(year, month, day);
        if (c.key() < minKey || c.key() > maxKey) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        selected = c;
        draw();
        // Taps and direct calls both report isClick as true here, whereas the library passes false
        // when the selection comes from scrollToCalendar.
        if (selectListener != null) selectListener.onCalendarSelect(c, true);
    }

    /**
     * Only the selected month is drawn, rebuilt from scratch on each change, whereas the library
     * pages between months and weeks by swiping.
     */
    private void draw() {
        int year = selected.getYear(), month = selected.getMonth();
        title.setText(year + "年" + month + "月");
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        for (int i = 1; i < first.get(java.util.Calendar.DAY_OF_WEEK); i++) grid.addView(new TextView(getContext()), column());
        for (int d = 1; d <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            Calendar c = day(year, month, d);
            Calendar scheme = schemes.get(c.toString());
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(c.key() < minKey || c.key() > maxKey ? Color.LTGRAY : scheme != null ? scheme.getSchemeColor() : Color.DKGRAY);
            if (d == selected.getDay()) cell.setBackgroundColor(0x33E8453C);
            final int dayOfMonth = d;
            cell.setOnClickListener(v -> scrollToCalendar(year, month, dayOfMonth));
            grid.addView(cell, column());
        }
    }

    /** A cell of one of the seven columns, which share the calendar's width. */
    private static GridLayout.LayoutParams column() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        return params;
    }
}
