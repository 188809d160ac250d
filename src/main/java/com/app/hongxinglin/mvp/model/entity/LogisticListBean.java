package com.app.hongxinglin.mvp.model.entity;

/** A parcel found by a logistics lookup: its order, express number, goods and latest step. */
public class LogisticListBean {
    private String orderNo;
    private String expressNo;
    private String goodsName;
    private String time;
    private String context;

    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public String toString() {
        return goodsName + "\n快递单号 " + expressNo + "\n" + time + " " + context;
    }
}
