package com.app.hongxinglin.mvp.model.entity;

/** One step of a parcel's delivery: when, and what happened. */
public class LogisticInfoBean {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
