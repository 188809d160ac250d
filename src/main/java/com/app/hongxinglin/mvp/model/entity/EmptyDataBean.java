/*
 * Public fields for an empty-state view: a text and an int image resource.
 */
package com.app.hongxinglin.mvp.model.entity;

public class EmptyDataBean {
    public String content;
    public int imgResource;
}
