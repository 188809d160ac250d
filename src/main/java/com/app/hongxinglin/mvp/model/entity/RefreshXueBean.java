/*
 * Holds three strings, collectTime, acupoint and videoUrl, exposed through getters only; nothing
 * in the class writes them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class RefreshXueBean {
    private String collectTime;
    private String acupoint;
    private String videoUrl;

    public String getCollectTime() {
        return collectTime;
    }

    public String getAcupoint() {
        return acupoint;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
