/*
 * Read-only record of eight strings: image, pinyin, belongMeridian, autocracy, location
 * explanation, anatomy, the takeAcupointVideo address and acupunctureMoxibustion text. Each getter
 * returns its field unchanged; nothing in the class assigns them, so any of them may be null.
 */
package com.app.hongxinglin.mvp.model.entity;

public class XueWeiDetail {
    private String acupointImg;
    private String acupointPinyin;
    private String belongMeridian;
    private String autocracy;
    private String locationExplain;
    private String anatomy;
    private String takeAcupointVideo;
    private String acupunctureMoxibustion;

    public String getAcupointImg() {
        return acupointImg;
    }

    public String getAcupointPinyin() {
        return acupointPinyin;
    }

    public String getBelongMeridian() {
        return belongMeridian;
    }

    public String getAutocracy() {
        return autocracy;
    }

    public String getLocationExplain() {
        return locationExplain;
    }

    public String getAnatomy() {
        return anatomy;
    }

    public String getTakeAcupointVideo() {
        return takeAcupointVideo;
    }

    public String getAcupunctureMoxibustion() {
        return acupunctureMoxibustion;
    }
}
