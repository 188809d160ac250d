/*
 * Serializable activity record: activityId and activityTitle can be set, id can only be read, and
 * activityId has no getter here.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java object serialization along with their
 * three fields.
 */
public class MedicalActiviteBean implements Serializable {
    private int activityId;
    private String activityTitle;
    private int id;

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public int getId() {
        return id;
    }
}
