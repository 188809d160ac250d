/*
 * Wraps a list of RecommendLiveBean entries passed to the constructor; the same list object is
 * stored and returned, so changes through either reference show in both.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class LiveDataBean {
    private List<RecommendLiveBean> recommenLiveBeans;

    public LiveDataBean(List<RecommendLiveBean> recommenLiveBeans) {
        this.recommenLiveBeans = recommenLiveBeans;
    }

    public List<RecommendLiveBean> getRecommenLiveBeans() {
        return recommenLiveBeans;
    }
}
