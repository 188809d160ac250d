/*
 * Holds three read-only lists of three different question types: questionResultNoPic of
 * MassageQuestionBean, questionResultPics of MassageQuestionPicBean and
 * questionResultNoPicCheckList of MassageQuestionCheckBean. Each list stays null unless reflection
 * fills it, so a reader must check before iterating.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class Massage2ListBean {
    private List<MassageQuestionBean> questionResultNoPic;
    private List<MassageQuestionPicBean> questionResultPics;
    private List<MassageQuestionCheckBean> questionResultNoPicCheckList;

    public List<MassageQuestionBean> getQuestionResultNoPic() {
        return questionResultNoPic;
    }

    public List<MassageQuestionPicBean> getQuestionResultPics() {
        return questionResultPics;
    }

    public List<MassageQuestionCheckBean> getQuestionResultNoPicCheckList() {
        return questionResultNoPicCheckList;
    }
}
