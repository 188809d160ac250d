/*
 * Groups a list of GongYiTypesBean entries with a tooleCode and a studyName. All three have only
 * getters, so they stay null unless reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class GongYiBean {
    /**
     * May be null rather than empty, since nothing here gives it a default list.
     */
    private List<GongYiTypesBean> detailTypes;
    private String tooleCode;
    private String studyName;

    public List<GongYiTypesBean> getDetailTypes() {
        return detailTypes;
    }

    public String getTooleCode() {
        return tooleCode;
    }

    public String getStudyName() {
        return studyName;
    }
}
