/*
 * Wraps a list of TypeRecommentDataBean given to the constructor. The reference is stored and
 * returned as it is, so the caller and this bean share one list.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class RecommendClassifyBean {
    private List<TypeRecommentDataBean> typeRecommentDataBeans;

    public RecommendClassifyBean(List<TypeRecommentDataBean> typeRecommentDataBeans) {
        this.typeRecommentDataBeans = typeRecommentDataBeans;
    }

    public List<TypeRecommentDataBean> getTypeRecommentDataBeans() {
        return typeRecommentDataBeans;
    }
}
