/*
 * A named group of courses: typeName and a list of CurriculumInfosBean, returned as the stored
 * reference and null until filled.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CurriculumStudyTypesBean implements Serializable {
    private String typeName;
    private List<CurriculumInfosBean> curriculumInfos;

    public String getTypeName() {
        return typeName;
    }

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }
}
