/*
 * One row of read-only user data: an int sort, the user's id, nickname and head address, and the
 * study time kept as the string studyTimeStr, with no conversion done in this class.
 */
package com.app.hongxinglin.mvp.model.entity;

public class StudyRunkBean {
    private String headUrl;
    private int sort;
    private String studyTimeStr;
    private String nickName;
    private int userId;

    public String getHeadUrl() {
        return headUrl;
    }

    public int getSort() {
        return sort;
    }

    public String getStudyTimeStr() {
        return studyTimeStr;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }
}
