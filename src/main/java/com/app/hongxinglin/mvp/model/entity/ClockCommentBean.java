/*
 * Holds one comment on a clock-in: the text, the author's head image and nick name, and two time
 * strings. It also has a punchId that can be written but not read.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ClockCommentBean {
    private String headImg;
    private String nickName;
    private String commentTime;
    private String createTime;
    private String comment;
    /**
     * punchId has a setter but no getter, and comment has both, so the same class can carry a new
     * comment aimed at a punchId.
     */
    private int punchId;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment;
    }

    public void setPunchId(int punchId) {
        this.punchId = punchId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
