/*
 * Public, mutable name with an isSelect flag; the constructor sets only the name, so isSelect
 * starts false.
 */
package com.app.hongxinglin.mvp.model.entity;

public class JingLuoSelectBean {
    public boolean isSelect;
    public String name;

    public JingLuoSelectBean(String name) {
        this.name = name;
    }
}
