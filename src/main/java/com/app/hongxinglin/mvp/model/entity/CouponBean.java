/*
 * A read-only coupon with an id, a name, a face amount, an isThreshold flag, a used amount, a
 * start-end date string and a status. It is Serializable so it can be passed whole.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private int id;
    private String couponName;
    /**
     * faceAmount and usedAmount are doubles, so money sums built from them can carry
     * floating-point rounding error.
     */
    private double faceAmount;
    private int isThreshold;
    private double usedAmount;
    private String startEndDate;
    private int status;

    public int getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getFaceAmount() {
        return faceAmount;
    }

    public int getIsThreshold() {
        return isThreshold;
    }

    public double getUsedAmount() {
        return usedAmount;
    }

    public String getStartEndDate() {
        return startEndDate;
    }

    public int getStatus() {
        return status;
    }
}
