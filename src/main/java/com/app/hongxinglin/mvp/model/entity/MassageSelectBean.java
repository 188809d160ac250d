/*
 * Public, mutable imgUrl with an isCheck flag that starts false.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MassageSelectBean {
    public boolean isCheck;
    public String imgUrl;
}
