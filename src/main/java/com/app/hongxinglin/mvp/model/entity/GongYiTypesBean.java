/*
 * Read-only triple of studyCode, typeCode and typeName strings, held in a list by GongYiBean; each
 * stays null unless reflection fills it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class GongYiTypesBean {
    private String studyCode;
    private String typeCode;
    private String typeName;

    public String getStudyCode() {
        return studyCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
