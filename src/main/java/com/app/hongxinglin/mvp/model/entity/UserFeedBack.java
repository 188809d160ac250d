package com.app.hongxinglin.mvp.model.entity;

/** A feedback as sent: its kind, what the user wrote and how to reach them. */
public class UserFeedBack {
    private String feedBackType;
    private String content;
    private String phone;

    public UserFeedBack(String feedBackType, String content, String phone) {
        this.feedBackType = feedBackType;
        this.content = content;
        this.phone = phone;
    }
}
