/*
 * A ranking record with only a head image, a sort position and mateData, lacking the name and
 * userId that ClockSortBean has.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ClockSortMeBean {
    private String headUrl;
    private int sort;
    private int mateData;

    public String getHeadUrl() {
        return headUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getMateData() {
        return mateData;
    }
}
