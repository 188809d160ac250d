/*
 * Serializable holder of a read-only curriculumInfoList of CurriculumInfosBean, which is null
 * unless reflection fills it.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendCurriculumBean implements Serializable {
    private List<CurriculumInfosBean> curriculumInfoList;

    public List<CurriculumInfosBean> getCurriculumInfoList() {
        return curriculumInfoList;
    }
}
