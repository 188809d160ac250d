package com.app.hongxinglin.mvp.model.entity;

public class MedicalCardBean {
    private String userReceiveLink;

    public String getUserReceiveLink() {
        return userReceiveLink;
    }
}
