package com.app.hongxinglin.mvp.model.entity;

public class LocalVideoModel {
    private String videoPath;
    private long duration;

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }
}
