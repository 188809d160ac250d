/*
 * Question record with a read-only id and name and a check flag that the caller can set.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MassageQuestionBean {
    /**
     * Boxed Boolean, so it starts null rather than false, and unboxing it in an if throws
     * NullPointerException.
     */
    private Boolean check;
    private Integer id;
    private String name;

    public Boolean getCheck() {
        return check;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
