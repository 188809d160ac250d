/*
 * Generic page of results: a read-only data list of T and a total count that setTotal can
 * overwrite.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class PageBean<T> {
    private List<T> data;
    /**
     * Kept apart from data's size; setTotal changes it without touching the list.
     */
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
