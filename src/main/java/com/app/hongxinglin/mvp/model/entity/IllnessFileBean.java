/*
 * Wraps a list of MeddicalMyBean entries named medicalSearchVos; the list stays null unless
 * reflection sets it.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class IllnessFileBean {
    private List<MeddicalMyBean> medicalSearchVos;

    public List<MeddicalMyBean> getMedicalSearchVos() {
        return medicalSearchVos;
    }
}
