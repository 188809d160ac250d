/*
 * Wraps a list of CurriculumGoodssBean. The getter and setter pass the list reference itself, so
 * edits made through either show in this object.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class CurriculumClassData {
    private List<CurriculumGoodssBean> curriculumGoodss;

    public List<CurriculumGoodssBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public void setCurriculumGoodss(List<CurriculumGoodssBean> curriculumGoodss) {
        this.curriculumGoodss = curriculumGoodss;
    }
}
