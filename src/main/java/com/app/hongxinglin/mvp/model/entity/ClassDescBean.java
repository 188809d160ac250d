/*
 * Three public fields read and written directly; isColumn is an int, while isStart is a boolean.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ClassDescBean {
    public String webUrl;
    public boolean isStart;
    public int isColumn;
}
