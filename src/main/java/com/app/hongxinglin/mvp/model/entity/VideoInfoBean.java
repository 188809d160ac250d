package com.app.hongxinglin.mvp.model.entity;

public class VideoInfoBean {
    private String path;
    private String firstFram;

    public String getPath() {
        return path;
    }

    public String getFirstFram() {
        return firstFram;
    }
}
