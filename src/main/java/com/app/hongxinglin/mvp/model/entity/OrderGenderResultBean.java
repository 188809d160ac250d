/*
 * Read-only orderNo, orderPrice and id; the numbers default to 0 and orderNo to null unless
 * reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class OrderGenderResultBean {
    private String orderNo;
    private double orderPrice;
    private int id;

    public String getOrderNo() {
        return orderNo;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public int getId() {
        return id;
    }
}
