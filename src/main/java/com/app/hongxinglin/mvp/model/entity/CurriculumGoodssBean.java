/*
 * A read-only goods entry of a course that holds only a goods name.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class CurriculumGoodssBean implements Serializable {
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }
}
