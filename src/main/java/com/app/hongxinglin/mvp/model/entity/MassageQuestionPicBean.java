/*
 * Question with an id, name, imgUrl and a list of MassageOptionsBean options. Two fields can be
 * set: checkId and selectOptionList. Despite its name, selectOptionList holds one
 * MassageOptionsBean, not a list.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class MassageQuestionPicBean {
    /**
     * A single MassageOptionsBean, null until set; setSelectOptionList replaces it outright.
     */
    private MassageOptionsBean selectOptionList;
    private Integer id;
    private List<MassageOptionsBean> optionsVoList;
    /**
     * Starts at 0 and is written only through setCheckId.
     */
    private int checkId;
    private String name;
    private String imgUrl;

    public MassageOptionsBean getSelectOptionList() {
        return selectOptionList;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setSelectOptionList(MassageOptionsBean selectOptionList) {
        this.selectOptionList = selectOptionList;
    }

    public Integer getId() {
        return id;
    }

    public List<MassageOptionsBean> getOptionsVoList() {
        return optionsVoList;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }
}
