/*
 * Record with a read-only int id and public, freely writable questionName and CTime strings.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MassageRecordBean {
    private int id;

    public int getId() {
        return id;
    }
    public String questionName, CTime;
}
