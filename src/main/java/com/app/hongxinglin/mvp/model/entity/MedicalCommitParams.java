/*
 * Serializable set of public fields: patientId, activityId, typeId and appliedTechnologyCode as
 * ints, text fields such as complaint, illnessReport and diseaseName, and the string arrays
 * wsReportImg, treatmentPlan and treatmentEffect.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class MedicalCommitParams implements Serializable {
    public int patientId;
    public int activityId;
    /**
     * The arrays start null, so a caller must create them before storing entries.
     */
    public String[] wsReportImg;
    public String complaint;
    public String illnessReport;
    public String illnessHistory;
    public String personalHistory;
    public String mcHistory;
    public String familyHistory;
    public String chineseMedicine;
    public String westernMedicine;
    /**
     * An int here, while MedicalDetailBean's history holds a technologyName string instead.
     */
    public int appliedTechnologyCode;
    public String specificOperation;
    public String diagnosisEffect;
    public String[] treatmentPlan;
    public String[] treatmentEffect;
    public String diseaseName;
    public int typeId;
}
