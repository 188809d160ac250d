package com.app.hongxinglin.mvp.model.entity;

/** A medical card the user received: its picture (userReceiveLink), name and date. */
public class MedicalCardBean {
    private String userReceiveLink;
    private String certificateName;
    private String createTime;

    public String getUserReceiveLink() {
        return userReceiveLink;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
