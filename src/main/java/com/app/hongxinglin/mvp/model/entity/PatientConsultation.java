/*
 * Entry with public content, createTime and images fields and a position int that starts at 0 and
 * is set only through setPosition.
 */
package com.app.hongxinglin.mvp.model.entity;

public class PatientConsultation {
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }
    public String content, createTime;
    public String[] images;

    public int getPosition() {
        return position;
    }
}
