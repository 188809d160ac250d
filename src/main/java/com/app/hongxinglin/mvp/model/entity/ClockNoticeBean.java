/*
 * A read-only notice with a title, a creation date kept as a string, and its content text; nothing
 * in the class sets them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ClockNoticeBean {
    private String noticeTitle;
    private String createDate;
    private String noticeContent;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
