/*
 * Holds one public MedicalDetailBean reference, left null until assigned.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalWrapperFourBean {
    public MedicalDetailBean medicalDetailBean;
}
