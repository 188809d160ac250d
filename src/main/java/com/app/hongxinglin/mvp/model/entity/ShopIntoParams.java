package com.app.hongxinglin.mvp.model.entity;

/** A shop application as sent: the shop's name and who to contact about it. */
public class ShopIntoParams {
    private String shopName;
    private String contactName;
    private String contactPhone;

    public ShopIntoParams(String shopName, String contactName, String contactPhone) {
        this.shopName = shopName;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
    }
}
