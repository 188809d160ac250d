/*
 * One content item of a course: a code, a name, a try flag, detail text, an int type, a cover, a
 * file and its exams. It is Serializable, and cover is the only field a caller can change.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CurriculumContentsBean implements Serializable {
    private String contentCode;
    private String contentName;
    private int isTry;
    private String contentDtail;
    private int contentType;
    private String cover;
    /**
     * examInfoList holds ExamInfoBean entries, which point back to a CurriculumInfosBean, so a
     * course can reach itself through its contents. Java serialization keeps such loops as
     * back-references instead of copying them again.
     */
    private List<ExamInfoBean> examInfoList;
    private String contentFile;

    public String getContentCode() {
        return contentCode;
    }

    public String getContentName() {
        return contentName;
    }

    public int getIsTry() {
        return isTry;
    }

    public String getContentDtail() {
        return contentDtail;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<ExamInfoBean> getExamInfoList() {
        return examInfoList;
    }

    public String getContentFile() {
        return contentFile;
    }
}
