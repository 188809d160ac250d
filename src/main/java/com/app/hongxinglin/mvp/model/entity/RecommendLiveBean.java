/*
 * Read-only live entry with contentCode, curriculumCode, contentName, curriculumCover,
 * liveStartTime as a string and liveStatus as an int. All keep their defaults unless reflection
 * fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class RecommendLiveBean {
    private String contentCode;
    private String curriculumCode;
    private String contentName;
    private String curriculumCover;
    /**
     * Text rather than a date, so it must be parsed before comparing or sorting by time.
     */
    private String liveStartTime;
    /**
     * Defaults to 0 when unset, which the getter's comment reads as not started.
     */
    private int liveStatus;

    public String getContentCode() {
        return contentCode;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getContentName() {
        return contentName;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    /** 0 not started, 1 live now, 2 ended. */
    public int getLiveStatus() {
        return liveStatus;
    }
}
