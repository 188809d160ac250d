/*
 * Holds one clock-in entry: its ids, the theme it answers with that theme's title and explanation,
 * and its text. It also carries video and cover URLs, a praiseList of strings, the poster's id,
 * name and head image, and like and comment counts. It is Serializable, so a whole entry can be
 * passed as one object. Only isGive and userGiveNum have setters, so these are the two values
 * callers can change after the entry is built.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClockDataBean implements Serializable {
    private int logDetailId;
    private String curriculumCode;
    private int id;
    private String punchTime;
    private int themeId;
    /**
     * isGive and userGiveNum are the only fields with setters, so they are the values that can
     * change on a live entry. Every other field keeps what the instance was built with.
     */
    private int isGive;
    private int userGiveNum;
    private int activityId;
    private String logPravideo;
    private String coverUrl;
    private String logContent;
    private String themeTitle;
    private String themeExplain;
    /**
     * getPraiseList returns the stored list itself, so changes made through it show in this entry.
     * The list is null on a fresh instance, so check it before iterating.
     */
    private List<String> praiseList;
    private int userId;
    private String nickName;
    private String headUrl;
    private int commentNum;

    public int getLogDetailId() {
        return logDetailId;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public int getId() {
        return id;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public int getUserGiveNum() {
        return userGiveNum;
    }

    public void setUserGiveNum(int userGiveNum) {
        this.userGiveNum = userGiveNum;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getLogPravideo() {
        return logPravideo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getThemeExplain() {
        return themeExplain;
    }

    public List<String> getPraiseList() {
        return praiseList;
    }

    public int getIsGive() {
        return isGive;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
