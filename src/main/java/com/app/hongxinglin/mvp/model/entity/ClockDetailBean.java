/*
 * Holds the details of one clock-in activity and entry. It has the entry id, word and picture
 * counts kept as strings, video and cover URLs, today's count, clock time, status, a day count, a
 * valid date range, a down time, a title and a course code. It is Serializable so it can be passed
 * whole. Some fields have setters so a caller can fill them before use, while others are
 * read-only.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class ClockDetailBean implements Serializable {
    private int id;
    /**
     * wordsNum and picNum are Strings, not ints, so any numeric use needs parsing and must cope
     * with null or non-numeric text.
     */
    private String wordsNum;
    private String logPravideo;
    private String coverUrl;
    private String picNum;
    private int todayPunchNumber;
    private String clockTime;
    /**
     * status, dayNum, the two valid dates, downTime and activityTitle have no setters, so through
     * this class they keep their built values; on a fresh instance these are 0 or null.
     */
    private int status;
    private int dayNum;
    private String validStartDate;
    private String validEndDate;
    private String downTime;
    private String activityTitle;
    private String curriculumCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWordsNum() {
        return wordsNum;
    }

    public void setWordsNum(String wordsNum) {
        this.wordsNum = wordsNum;
    }

    public void setLogPravideo(String logPravideo) {
        this.logPravideo = logPravideo;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public int getTodayPunchNumber() {
        return todayPunchNumber;
    }

    public void setTodayPunchNumber(int todayPunchNumber) {
        this.todayPunchNumber = todayPunchNumber;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public int getStatus() {
        return status;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getLogPravideo() {
        return logPravideo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
