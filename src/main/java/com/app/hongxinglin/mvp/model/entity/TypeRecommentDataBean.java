/*
 * One entry of showType, source, sourceId, sourceName, typeImg and jumpLink. Only showType has a
 * setter, so it is the one value callers can change after the object is built; the rest are
 * read-only here.
 */
package com.app.hongxinglin.mvp.model.entity;

public class TypeRecommentDataBean {
    private int showType;
    private String sourceName;
    private String typeImg;
    private int source;
    private int sourceId;
    private String jumpLink;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public int getSource() {
        return source;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getJumpLink() {
        return jumpLink;
    }
}
