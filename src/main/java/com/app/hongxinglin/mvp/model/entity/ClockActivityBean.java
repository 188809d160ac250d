/*
 * Holds one clock-in activity's summary as received: id, title, course code, cover, validity
 * dates, status and join count, all read-only. It is Serializable, so it can be put into an Intent
 * or Bundle.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/** One clock-in activity in a list; status 0 not started, 1 running, 2 ended. */
public class ClockActivityBean implements Serializable {
    private int id;
    private String activityTitle;
    private String curriculumCode;
    private String coverUrl;
    /**
     * Both validity dates are kept as strings and never parsed here, so comparing them is left to
     * the reader.
     */
    private String validStartDate;
    private String validEndDate;
    private int status;
    /**
     * An int, so it reads 0 when absent.
     */
    private int joinNumber;

    public int getId() {
        return id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public int getStatus() {
        return status;
    }

    public int getJoinNumber() {
        return joinNumber;
    }
}
