package com.app.hongxinglin.mvp.model.entity;

public class UserInfoBean {
    private String headUrl;
    private String nickName;
    private String huid;
    private int id;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHuid() {
        return huid;
    }

    public int getId() {
        return id;
    }
}
