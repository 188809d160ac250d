/*
 * Question with an id, a name and a list of MassageOptionsBean options, plus a checkId the caller
 * can set.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class MassageQuestionCheckBean {
    private List<MassageOptionsBean> optionsVoList;
    private Integer id;
    /**
     * A primitive int that starts at 0, unlike the boxed Integer id, which starts null; setCheckId
     * is its only writer here.
     */
    private int checkId;
    private String name;

    public String getName() {
        return name;
    }

    public int getCheckId() {
        return checkId;
    }

    public List<MassageOptionsBean> getOptionsVoList() {
        return optionsVoList;
    }

    public Integer getId() {
        return id;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }
}
