package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ShopClassBean {
    private List<CurriculumInfosBean> curriculumInfos;

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }
}
