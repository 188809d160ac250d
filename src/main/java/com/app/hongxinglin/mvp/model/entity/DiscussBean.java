/*
 * One discussion post with an id, a data type, a nick name, content and a creation time, plus a
 * like count and whether the current user likes it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class DiscussBean {
    /**
     * currentUserLikeStatus and likeNum are the only fields with setters, so they are the values a
     * like or unlike can change on this object. The flag and the count are set separately, so
     * nothing here keeps them in agreement.
     */
    private boolean currentUserLikeStatus;
    private int likeNum;
    private int dataType;
    private int id;
    private String nickName;
    private String content;
    private String createTime;

    public boolean isCurrentUserLikeStatus() {
        return currentUserLikeStatus;
    }

    public void setCurrentUserLikeStatus(boolean currentUserLikeStatus) {
        this.currentUserLikeStatus = currentUserLikeStatus;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getDataType() {
        return dataType;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
