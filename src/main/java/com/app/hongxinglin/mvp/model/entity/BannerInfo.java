/*
 * Wraps a banner's adverts, set once through the constructor; it holds the same AdvertBean type as
 * AdverResultBean.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class BannerInfo {
    private List<AdvertBean> list;

    public BannerInfo(List<AdvertBean> list) {
        this.list = list;
    }

    public List<AdvertBean> getList() {
        return list;
    }
}
