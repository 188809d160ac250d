/*
 * Detail record joining a PatientInfoBean, a MedicalHistoryBean and a list of PatientConsultation
 * entries with the counters plNumber, myPraise and giveNumber and an isMy flag. myPraise,
 * giveNumber and isMy have setters, so a caller can change them in place; the other fields are
 * read-only. The nested MedicalHistoryBean has a read-only id and curriculumCode and many public
 * text and array fields.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class MedicalDetailBean {
    private boolean isMy;
    private PatientInfoBean patientInfo;
    private MedicalHistoryBean medicalHistory;
    private List<PatientConsultation> patientConsultation;
    private int plNumber;
    private int myPraise;
    private int giveNumber;

    /**
     * The getter name puts the is prefix on the field name isMy, which gives isIsMy.
     */
    public boolean isIsMy() {
        return isMy;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public MedicalHistoryBean getMedicalHistory() {
        return medicalHistory;
    }

    /**
     * May be null rather than empty, since nothing here gives it a default list.
     */
    public List<PatientConsultation> getPatientConsultation() {
        return patientConsultation;
    }

    public int getPlNumber() {
        return plNumber;
    }

    public int getMyPraise() {
        return myPraise;
    }

    /**
     * myPraise and giveNumber have separate setters, and nothing here ties one to the other.
     */
    public void setMyPraise(int myPraise) {
        this.myPraise = myPraise;
    }

    public int getGiveNumber() {
        return giveNumber;
    }

    public void setGiveNumber(int giveNumber) {
        this.giveNumber = giveNumber;
    }

    /**
     * Static nested, so it can be created without an outer MedicalDetailBean.
     */
    public static class MedicalHistoryBean {
        private int id;
        private String curriculumCode;
        public String complaint, illnessReport, illnessHistory, personalHistory, mcHistory, familyHistory,
                chineseMedicine, westernMedicine, diseaseName, technologyName, specificOperation, diagnosisEffect, typeName, createTime;
        /**
         * The arrays start null and are exposed as public fields, so any holder that changes an
         * element changes it for everyone.
         */
        public String[] wsReportImg, treatmentPlan, treatmentEffect;

        public int getId() {
            return id;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }
    }
}
