/*
 * Wraps one course list given at construction; the getter returns that same list reference, so a
 * change made through it is seen by every holder.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class SnapeClassBean {
    private List<CurriculumInfosBean> curriculumInfosBeans;

    public SnapeClassBean(List<CurriculumInfosBean> curriculumInfosBeans) {
        this.curriculumInfosBeans = curriculumInfosBeans;
    }

    public List<CurriculumInfosBean> getCurriculumInfosBeans() {
        return curriculumInfosBeans;
    }
}
