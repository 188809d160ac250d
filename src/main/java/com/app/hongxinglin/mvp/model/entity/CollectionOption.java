/*
 * One choice in a form item: a display lable and its key.
 */
package com.app.hongxinglin.mvp.model.entity;

public class CollectionOption {
    private String lable;
    private String key;

    public String getLable() {
        return lable;
    }

    public String getKey() {
        return key;
    }
}
