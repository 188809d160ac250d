/*
 * A mutable pair of strings, videoUrl and acupoint, each with a getter and a setter and no checks
 * on what is stored.
 */
package com.app.hongxinglin.mvp.model.entity;

public class VideoBean {
    private String videoUrl;
    private String acupoint;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAcupoint() {
        return acupoint;
    }

    public void setAcupoint(String acupoint) {
        this.acupoint = acupoint;
    }
}
