/*
 * Describes one muscle: its name, image, where it lies, what it does and what goes wrong with it.
 * It is Serializable, so it can go into an Intent or Bundle, while AnatomyBean, which lists these,
 * is not.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class AnatomyMuscleBean implements Serializable {
    private String muscleName;
    private String muscleImg;
    private String positionDescs;
    private String effect;
    private String problem;

    public String getMuscleName() {
        return muscleName;
    }

    public String getMuscleImg() {
        return muscleImg;
    }

    public String getPositionDescs() {
        return positionDescs;
    }

    public String getEffect() {
        return effect;
    }

    public String getProblem() {
        return problem;
    }
}
