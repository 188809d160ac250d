/*
 * Single public MedicalDetailBean field; it is null until a caller assigns it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalWrapperBean {
    public MedicalDetailBean medicalDetailBean;
}
