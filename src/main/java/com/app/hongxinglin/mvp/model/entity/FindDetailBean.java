/*
 * A name with a description; both can be read and written, so a caller can build one by hand.
 */
package com.app.hongxinglin.mvp.model.entity;

public class FindDetailBean {
    private String name;
    private String nameDesc;

    public String getName() {
        return name;
    }

    public String getNameDesc() {
        return nameDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDesc(String nameDesc) {
        this.nameDesc = nameDesc;
    }
}
