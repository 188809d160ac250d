package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/** Answer of the keyword search: matching courses and matching teachers. */
public class SearchResultBean {
    private List<CurriculumInfosBean> curriculumList;
    private List<TeacherBean> teacherList;

    public List<CurriculumInfosBean> getCurriculumList() {
        return curriculumList;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }
}
