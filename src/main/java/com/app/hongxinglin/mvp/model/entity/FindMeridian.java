package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/** A meridian with its acupoints; initial is the first letter of its name in pinyin. */
public class FindMeridian {
    private String typeCode;
    private String typeName;
    private String initial;
    private List<FindMeridianAcupoint> acupoints;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getInitial() {
        return initial;
    }

    public List<FindMeridianAcupoint> getAcupoints() {
        return acupoints;
    }
}
