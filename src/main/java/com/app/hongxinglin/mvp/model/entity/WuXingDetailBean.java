/*
 * Read-only detail record: id, symptom, proposal and carefulMatter text, a videoUrl, the three
 * strings currLunarData, openAcupointTime and openAcupoint, and a list of AcupointConfigListBean
 * items. The time and date values stay strings here; nothing parses them.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class WuXingDetailBean {
    private String carefulMatter;
    private String videoUrl;
    private int id;
    private List<AcupointConfigListBean> acupointConfigList;
    private String proposal;
    private String currLunarData;
    private String openAcupointTime;
    private String openAcupoint;
    private String symptom;

    public String getCarefulMatter() {
        return carefulMatter;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getId() {
        return id;
    }

    public List<AcupointConfigListBean> getAcupointConfigList() {
        return acupointConfigList;
    }

    public String getProposal() {
        return proposal;
    }

    public String getCurrLunarData() {
        return currLunarData;
    }

    public String getOpenAcupointTime() {
        return openAcupointTime;
    }

    public String getOpenAcupoint() {
        return openAcupoint;
    }

    public String getSymptom() {
        return symptom;
    }

    /**
     * One configured entry with acupoint text and video and image addresses. acupoint and videoUrl
     * can be replaced through setters on the same item, while imgUrl has a getter only.
     */
    public static class AcupointConfigListBean {
        private String acupoint;
        private String videoUrl;
        private String imgUrl;

        public String getAcupoint() {
            return acupoint;
        }

        public void setAcupoint(String acupoint) {
            this.acupoint = acupoint;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
