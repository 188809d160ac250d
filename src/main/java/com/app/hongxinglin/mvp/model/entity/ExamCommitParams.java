/*
 * The body of one exam submission: a course code, start and end times as longs, time spent as an
 * int, an exam id, and the per-question answers.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ExamCommitParams {
    private String currCode;
    private long examEndTime;
    private long examStartTime;
    private int spendTime;
    private int examId;
    /**
     * userSubmitTos starts as an empty ArrayList and has no setter. The getter returns that same
     * list, so callers fill it by adding to it directly.
     */
    private List<ExamCommitUserSubmit> userSubmitTos = new java.util.ArrayList<>();

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setExamEndTime(long examEndTime) {
        this.examEndTime = examEndTime;
    }

    public void setExamStartTime(long examStartTime) {
        this.examStartTime = examStartTime;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public List<ExamCommitUserSubmit> getUserSubmitTos() {
        return userSubmitTos;
    }
}
