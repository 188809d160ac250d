/*
 * Carries one int day, read back through getDay; nothing in the class assigns it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ClockCalendarBean {
    private int day;

    public int getDay() {
        return day;
    }
}
