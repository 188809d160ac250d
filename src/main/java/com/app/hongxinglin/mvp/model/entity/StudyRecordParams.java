package com.app.hongxinglin.mvp.model.entity;

/** One play of a lesson: its course and lesson, when it began and the second the player reached. */
public class StudyRecordParams {
    private String curriculumCode;
    private String contentCode;
    private String startTime;
    private int studySecond;

    public StudyRecordParams(String curriculumCode, String contentCode, String startTime, int studySecond) {
        this.curriculumCode = curriculumCode;
        this.contentCode = contentCode;
        this.startTime = startTime;
        this.studySecond = studySecond;
    }
}
