/*
 * One exam question: an id, an int subject type, its options, an image and video, info text, the
 * correct answer and its analysis, a score, a sort position, and answers. It is Serializable so a
 * question list can be passed whole. Only answer, last and sort have setters; userAnswer and
 * subjectAnswer are read-only.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ExamBean implements Serializable {
    private int id;
    private int subjectTypes;
    private List<ExamSubjectOptionsListBean> examSubjectOptionsList;
    /**
     * answer can be set but userAnswer cannot, and the two are separate fields, so writing answer
     * leaves userAnswer unchanged.
     */
    private String answer;
    private String subjectImg;
    private String subjectVideo;
    /**
     * last has a setter, so a caller can mark the final question of a list itself instead of
     * relying on the stored value.
     */
    private boolean last;
    private String userAnswer;
    private String subjectAnswer;
    private String subjectAnalysis;
    /**
     * sort can be reassigned, for example to renumber the remaining questions 1, 2, 3 after some
     * are filtered out.
     */
    private int sort;
    private String subjectInfo;
    private int setUpFraction;

    public int getId() {
        return id;
    }

    public int getSubjectTypes() {
        return subjectTypes;
    }

    public List<ExamSubjectOptionsListBean> getExamSubjectOptionsList() {
        return examSubjectOptionsList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSubjectImg() {
        return subjectImg;
    }

    public String getSubjectVideo() {
        return subjectVideo;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getSubjectAnswer() {
        return subjectAnswer;
    }

    public String getSubjectAnalysis() {
        return subjectAnalysis;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSubjectInfo() {
        return subjectInfo;
    }

    public int getSetUpFraction() {
        return setUpFraction;
    }
}
