/*
 * Holds a type's id and name with its list of courses; all three are read-only here, since no
 * setter or constructor writes them.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ShopClassBean {
    private List<CurriculumInfosBean> curriculumInfos;

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
