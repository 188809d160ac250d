/*
 * Mutable name and count pair with plain setters and getters; count starts at 0 and name at null
 * until set.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MassageBean {
    private String name;
    private int count;

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
