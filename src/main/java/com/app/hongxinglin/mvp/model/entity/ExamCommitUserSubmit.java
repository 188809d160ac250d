/*
 * One submitted answer: an exam id and the answers packed into one answerList string. Both fields
 * can be written but not read.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ExamCommitUserSubmit {
    private String answerList;
    private int examId;

    public void setAnswerList(String answerList) {
        this.answerList = answerList;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }
}
