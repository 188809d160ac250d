/*
 * Read-only teacher record of a numeric id plus name, head image and introduction strings; it is
 * the element type of the teacher list in the search answer.
 */
package com.app.hongxinglin.mvp.model.entity;

public class TeacherBean {
    private int id;
    private String teacherName;
    private String teacherHead;
    private String teacherIntroduce;

    public int getId() {
        return id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherHead() {
        return teacherHead;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }
}
