// Stand-in for CalendarView (com.haibin:calendarview) com.haibin.calendarview.CalendarLayout.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds the calendar over a content view; expanded shows the month, shrunk only the selected week. */
public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        expanded = true;
        return true;
    }

    public boolean shrink() {
        expanded = false;
        return true;
    }
}
