/*
 * Holds one public MedicalDetailBean reference, which is null until a caller assigns it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicaEndBean {
    public MedicalDetailBean medicalDetailBean;
}
