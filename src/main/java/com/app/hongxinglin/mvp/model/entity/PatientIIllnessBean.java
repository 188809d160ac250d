package com.app.hongxinglin.mvp.model.entity;

public class PatientIIllnessBean {
    private int id;

    public int getId() {
        return id;
    }
}
