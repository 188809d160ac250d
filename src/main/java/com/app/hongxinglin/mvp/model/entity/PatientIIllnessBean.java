/*
 * Read-only id and name pair, holding 0 and null unless reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class PatientIIllnessBean {
    private int id;
    private String name;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
