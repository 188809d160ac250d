/*
 * Pairs one body position's name with its muscle records; nothing here fills either field, so both
 * stay null unless set from outside.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class AnatomyBean {
    private String positionName;
    private List<AnatomyMuscleBean> muscleRecordList;

    public String getPositionName() {
        return positionName;
    }

    public List<AnatomyMuscleBean> getMuscleRecordList() {
        return muscleRecordList;
    }
}
