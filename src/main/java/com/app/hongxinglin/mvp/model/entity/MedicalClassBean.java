/*
 * Public, mutable id and name pair; id starts at 0 and name at null.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalClassBean {
    public int id;
    public String name;
}
