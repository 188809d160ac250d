/*
 * Read-only live status made of four int values, isJoinLive, isReview, status and reviewStatus,
 * plus liveStartTimeD as a java.util.Date. The ints default to 0 and the Date to null unless
 * reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.Date;

public class LiveInfoStatusBean {
    private int isJoinLive;
    private int isReview;
    private int status;
    /**
     * The getter returns this Date object itself, and Date is mutable, so a caller that changes it
     * also changes this bean.
     */
    private Date liveStartTimeD;
    private int reviewStatus;

    public int getIsJoinLive() {
        return isJoinLive;
    }

    public int getIsReview() {
        return isReview;
    }

    public int getStatus() {
        return status;
    }

    public Date getLiveStartTimeD() {
        return liveStartTimeD;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }
}
