/*
 * One ranking row with a nick name, head image URL, sort position, a mateData value and a userId.
 * Unlike ClockSortMeBean, it also carries the name and user id.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ClockSortBean {
    private String nickName;
    private String headUrl;
    private int sort;
    private int mateData;
    private int userId;

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getMateData() {
        return mateData;
    }

    public int getUserId() {
        return userId;
    }
}
