/*
 * Record with a read-only int id and public, writable complaint and createTime strings.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MeddicalMyBean {
    private int id;

    public int getId() {
        return id;
    }
    public String complaint, createTime;
}
