/*
 * Read-only notice with title, content and createTime strings; createTime is text, not a date.
 */
package com.app.hongxinglin.mvp.model.entity;

/** A notice to the user. */
public class NoticeBean {
    /**
     * Has no getter here, so nothing outside the class reads it directly.
     */
    private int id;
    private String noticeTitle;
    private String noticeContent;
    private String createTime;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}
