/*
 * Five read-only strings: tourRouteImg, tourRouteExplain, mainSymptoms, mainGovernance and
 * positionSongExplain. With no setters or constructor, each stays null unless reflection fills it,
 * so a reader should check for null before using any of them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class JingLuoDetailBean {
    private String tourRouteImg;
    private String tourRouteExplain;
    private String mainSymptoms;
    private String mainGovernance;
    private String positionSongExplain;

    public String getTourRouteImg() {
        return tourRouteImg;
    }

    public String getTourRouteExplain() {
        return tourRouteExplain;
    }

    public String getMainSymptoms() {
        return mainSymptoms;
    }

    public String getMainGovernance() {
        return mainGovernance;
    }

    public String getPositionSongExplain() {
        return positionSongExplain;
    }
}
