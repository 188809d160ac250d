/*
 * One form item: its title and CollectionConfig, plus submitValue and submitLable, which are the
 * only two fields a caller can write. Both start as null until a value is chosen.
 */
package com.app.hongxinglin.mvp.model.entity;

public class CollectionItem {
    private String submitValue;
    private String submitLable;
    private CollectionConfig config;
    private String title;

    public String getSubmitValue() {
        return submitValue;
    }

    public void setSubmitValue(String submitValue) {
        this.submitValue = submitValue;
    }

    public String getSubmitLable() {
        return submitLable;
    }

    public void setSubmitLable(String submitLable) {
        this.submitLable = submitLable;
    }

    public CollectionConfig getConfig() {
        return config;
    }

    public String getTitle() {
        return title;
    }
}
