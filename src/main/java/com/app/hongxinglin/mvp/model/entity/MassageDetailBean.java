/*
 * Read-only detail record with seven text fields (careful, suggestion, hint, patientName, CTime,
 * questionName and judgmentBasis) and two string lists, alivodList and acupointNameList. There are
 * no setters or constructor, so each field stays null unless reflection fills it.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class MassageDetailBean {
    private String careful;
    private String suggestion;
    private String hint;
    /**
     * Both lists may be null rather than empty, so a caller that iterates them must check first.
     */
    private List<String> alivodList;
    private String patientName;
    /**
     * Kept as a plain string, so any date logic needs parsing first.
     */
    private String CTime;
    private String questionName;
    private String judgmentBasis;
    private List<String> acupointNameList;

    public String getCareful() {
        return careful;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getHint() {
        return hint;
    }

    public List<String> getAlivodList() {
        return alivodList;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getCTime() {
        return CTime;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getJudgmentBasis() {
        return judgmentBasis;
    }

    public List<String> getAcupointNameList() {
        return acupointNameList;
    }
}
