/*
 * Two read-only recommendation lists: typeRecommentData of TypeRecommentDataBean and
 * labelRecommentData of RecommendLabelBean. Each stays null unless reflection fills it, so check
 * before iterating.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class MainRecomendBean {
    private List<TypeRecommentDataBean> typeRecommentData;
    private List<RecommendLabelBean> labelRecommentData;

    public List<TypeRecommentDataBean> getTypeRecommentData() {
        return typeRecommentData;
    }

    public List<RecommendLabelBean> getLabelRecommentData() {
        return labelRecommentData;
    }
}
