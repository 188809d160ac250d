/*
 * Recommendation group with a labelName, int showType and sourceType codes and a list of
 * CurriculumInfosBean. All are read-only and keep their defaults unless reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class RecommendLabelBean {
    private int showType;
    private List<CurriculumInfosBean> curriculumInfos;
    private int sourceType;

    public int getShowType() {
        return showType;
    }

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Declared after the getters, but it is an ordinary field like the others.
     */
    private String labelName;

    public String getLabelName() {
        return labelName;
    }
}
