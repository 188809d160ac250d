package com.app.hongxinglin.mvp.model.entity;

public class UserInfoBean {
    private String headUrl;
    private String nickName;
    private String huid;
    /** The bound phone, "" when none; kept by SpUtils.saveUserInfo. */
    private String phone;
    private int id;
    /** The login token a login answer carries; kept by SpUtils.saveUserInfo(user, true). */
    private String token;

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
