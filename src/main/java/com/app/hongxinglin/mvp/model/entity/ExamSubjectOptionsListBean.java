/*
 * One option of a question: its option number, a public optionContent text, and a check flag.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class ExamSubjectOptionsListBean implements Serializable {
    /**
     * check has a setter and starts false, so a selection can be toggled on the option itself.
     */
    private boolean check;
    private String optionNumber;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOptionNumber() {
        return optionNumber;
    }
    public String optionContent;
}
