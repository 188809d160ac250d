/*
 * Three study figures, todayStudy, continuousStudy and completeCurriculum, all held as strings and
 * returned unchanged; nothing here parses them as numbers.
 */
package com.app.hongxinglin.mvp.model.entity;

public class StudyTimeBean {
    private String todayStudy;
    private String continuousStudy;
    private String completeCurriculum;

    public String getTodayStudy() {
        return todayStudy;
    }

    public String getContinuousStudy() {
        return continuousStudy;
    }

    public String getCompleteCurriculum() {
        return completeCurriculum;
    }
}
