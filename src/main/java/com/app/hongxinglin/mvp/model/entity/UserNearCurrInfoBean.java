/*
 * Read-only summary of one course: cover and name strings, its code, an int category and a nested
 * CurriculumContentsBean as defaultContent. Nothing in the class assigns its fields, so a caller
 * reading defaultContent must allow for null.
 */
package com.app.hongxinglin.mvp.model.entity;

public class UserNearCurrInfoBean {
    private String curriculumCover;
    private String curriculumName;
    private CurriculumContentsBean defaultContent;
    private String curriculumCode;
    private int curriculumCategory;

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public CurriculumContentsBean getDefaultContent() {
        return defaultContent;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }
}
