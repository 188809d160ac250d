/*
 * Pairs a videoPath with a long duration; the constructor sets both and nothing here changes them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class LocalVideoModel {
    private String videoPath;
    private long duration;

    /**
     * Stores its arguments as given, including a null path or a negative duration.
     */
    public LocalVideoModel(String videoPath, long duration) {
        this.videoPath = videoPath;
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }
}
