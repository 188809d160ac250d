/*
 * Read-only detail of one entry: a video address, the acupoint text and its image, xueWeiName as
 * stored, and the proposal and carefulMatter texts. Every field is a string returned unchanged,
 * and nothing in the class assigns them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ThreeDetailBean {
    private String videoUrl;
    private String acupoint;
    private String acupointImg;
    private String xueWeiName;
    private String proposal;
    private String carefulMatter;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAcupoint() {
        return acupoint;
    }

    public String getAcupointImg() {
        return acupointImg;
    }

    public String getXueWeiName() {
        return xueWeiName;
    }

    public String getProposal() {
        return proposal;
    }

    public String getCarefulMatter() {
        return carefulMatter;
    }
}
