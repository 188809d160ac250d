/*
 * Read-only holder of a shop's numeric id and its name, icon and introduction strings; nothing in
 * the class assigns them, so they stay 0 and null unless filled from outside.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ShopDetailBean {
    private int id;
    private String shopName;
    private String shopIcon;
    private String shopIntroduce;

    public int getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public String getShopIntroduce() {
        return shopIntroduce;
    }
}
