/*
 * Pairs a PageBean of ClockSortBean rows with a single ClockSortMeBean held apart as mySort.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ClockRankBean {
    private PageBean<ClockSortBean> sortVoList;
    private ClockSortMeBean mySort;

    public PageBean<ClockSortBean> getSortVoList() {
        return sortVoList;
    }

    public ClockSortMeBean getMySort() {
        return mySort;
    }
}
