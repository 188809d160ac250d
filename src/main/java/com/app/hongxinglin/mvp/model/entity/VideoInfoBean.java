/*
 * Pair set once by the constructor, a path and firstFram, both strings; neither is checked for
 * null and no setter changes them later.
 */
package com.app.hongxinglin.mvp.model.entity;

public class VideoInfoBean {
    private String path;
    private String firstFram;

    public VideoInfoBean(String path, String firstFram) {
        this.path = path;
        this.firstFram = firstFram;
    }

    public String getPath() {
        return path;
    }

    public String getFirstFram() {
        return firstFram;
    }
}
