package com.app.hongxinglin.mvp.model.entity;

/** What a tool screen sends for its result: the tool, the chosen symptom ids or name, and the scheme/type. */
public class WuXingParams {
    public String studyCode;
    public String symptom;
    public String schemeCode;
    public String typeCode;
    public int source;
}
