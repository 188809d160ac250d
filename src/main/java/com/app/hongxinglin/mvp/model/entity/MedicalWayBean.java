/*
 * Read-only id and title pair; they keep the defaults 0 and null unless reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalWayBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
