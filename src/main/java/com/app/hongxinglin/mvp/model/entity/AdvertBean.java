/*
 * Holds one advert as read from a response: image, link, course code and three numeric type
 * fields. Only getters exist, so values are set from outside.
 */
package com.app.hongxinglin.mvp.model.entity;

public class AdvertBean {
    private String advertImg;
    /**
     * Like typeId and whenCurrTypes, an int that reads 0 when never set.
     */
    private int advertType;
    private String advertLink;
    private int typeId;
    private String currCode;
    private int whenCurrTypes;

    public String getAdvertImg() {
        return advertImg;
    }

    public int getAdvertType() {
        return advertType;
    }

    public String getAdvertLink() {
        return advertLink;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getCurrCode() {
        return currCode;
    }

    public int getWhenCurrTypes() {
        return whenCurrTypes;
    }
}
