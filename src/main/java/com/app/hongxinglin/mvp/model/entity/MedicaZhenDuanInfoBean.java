/*
 * Carries a single public MedicalDetailBean field, which stays null until it is assigned.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicaZhenDuanInfoBean {
    public MedicalDetailBean medicalDetailBean;
}
