/*
 * Holds one read-only muscleName string, null unless reflection fills it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MuscleNameBean {
    private String muscleName;

    public String getMuscleName() {
        return muscleName;
    }
}
