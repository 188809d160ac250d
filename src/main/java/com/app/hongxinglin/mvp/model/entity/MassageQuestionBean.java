package com.app.hongxinglin.mvp.model.entity;

public class MassageQuestionBean {
    private Boolean check;

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
