/*
 * One line of an order: sourceId, goodsName, goodsImg, int source and isEvaluate codes, and
 * totalAmount as a double. All fields are read-only and keep their defaults unless reflection
 * fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class OrderDetailsBean {
    private String sourceId;
    private String goodsImg;
    private String goodsName;
    private int source;
    /**
     * An int rather than a boolean, so callers compare it with a number.
     */
    private int isEvaluate;
    private double totalAmount;

    public String getSourceId() {
        return sourceId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getSource() {
        return source;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
