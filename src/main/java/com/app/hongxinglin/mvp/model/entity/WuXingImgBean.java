/*
 * Two public strings, imaUrl and name, read and written directly with no accessors.
 */
package com.app.hongxinglin.mvp.model.entity;

public class WuXingImgBean {
    public String imaUrl;
    public String name;
}
