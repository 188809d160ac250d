/*
 * Read-only result of one type: symptom and meridianDescs text, typeName, typeExplain, typeCode
 * and studyCode, a list of subordinate types and a top-level studyPulse list. Both lists use the
 * same StudyPulseBean element, so the items given at the top level and inside each subordinate
 * type share one shape.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class WuXingBean {
    private String symptom;
    private String meridianDescs;
    private List<SubordinateTypesBean> subordinateTypes;
    private List<SubordinateTypesBean.StudyPulseBean> studyPulse;
    private String typeName;
    private String typeExplain;
    private String typeCode;
    private String studyCode;

    public String getSymptom() {
        return symptom;
    }

    public String getMeridianDescs() {
        return meridianDescs;
    }

    public List<SubordinateTypesBean> getSubordinateTypes() {
        return subordinateTypes;
    }

    public List<SubordinateTypesBean.StudyPulseBean> getStudyPulse() {
        return studyPulse;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getStudyCode() {
        return studyCode;
    }

    /**
     * A named group holding its own studyPulse list, read through getters only.
     */
    public static class SubordinateTypesBean {
        private List<SubordinateTypesBean.StudyPulseBean> studyPulse;
        private String typeName;

        public List<SubordinateTypesBean.StudyPulseBean> getStudyPulse() {
            return studyPulse;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * One item with an int id and a pulseValue string; check is the only field in these three
         * classes that can change after creation, through setCheck, and it starts as false.
         */
        public static class StudyPulseBean {
            private int id;
            private String pulseValue;
            private boolean check;

            public int getId() {
                return id;
            }

            public String getPulseValue() {
                return pulseValue;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
