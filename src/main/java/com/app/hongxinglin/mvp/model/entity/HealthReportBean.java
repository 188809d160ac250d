/*
 * Bundles a PatientInfoBean with two report groups, medical and massage. Each group pairs a month
 * number and a report number, both kept as strings, with lists of ReportBean label–value entries.
 * The massage group has two lists, presentation and surfaces, and a tips string ends the record.
 * There are no setters or constructor, so every field keeps its default of null unless reflection
 * fills it.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class HealthReportBean {
    private PatientInfoBean patientInfo;
    /**
     * Held as strings rather than numbers, so they can be shown as they are but must be parsed
     * before any arithmetic.
     */
    private String medicalMonthNumber;
    private String medicalReportNumber;
    private List<ReportBean> medicalReportList;
    private String massageMonthNumber;
    private String massageReportNumber;
    /**
     * The massage data keeps two separate lists, presentation and surfaces, each with its own
     * ReportBean entries.
     */
    private List<ReportBean> massagePresentationReportList;
    private List<ReportBean> massageSurfacesReportList;
    private String tips;

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public String getMedicalMonthNumber() {
        return medicalMonthNumber;
    }

    public String getMedicalReportNumber() {
        return medicalReportNumber;
    }

    public List<ReportBean> getMedicalReportList() {
        return medicalReportList;
    }

    public String getMassageMonthNumber() {
        return massageMonthNumber;
    }

    public String getMassageReportNumber() {
        return massageReportNumber;
    }

    public List<ReportBean> getMassagePresentationReportList() {
        return massagePresentationReportList;
    }

    public List<ReportBean> getMassageSurfacesReportList() {
        return massageSurfacesReportList;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Static nested, so it can be created without a HealthReportBean; one label with an int value,
     * valueInfo defaulting to 0 and labelInfo to null.
     */
    public static class ReportBean {
        private int valueInfo;
        private String labelInfo;

        public int getValueInfo() {
            return valueInfo;
        }

        public String getLabelInfo() {
            return labelInfo;
        }
    }
}
