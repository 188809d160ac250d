/*
 * Holds three average scores, for description, teacher and service. They are set once through the
 * only constructor and read back through getters.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class EvalAverageVoBean implements Serializable {
    private double describeScore;
    private double teacherScore;
    private double serviceScore;

    /**
     * With no setters and no no-argument constructor, a caller must give all three scores to build
     * an instance, and none of them can change afterwards.
     */
    public EvalAverageVoBean(double describeScore, double teacherScore, double serviceScore) {
        this.describeScore = describeScore;
        this.teacherScore = teacherScore;
        this.serviceScore = serviceScore;
    }

    public double getDescribeScore() {
        return describeScore;
    }

    public double getTeacherScore() {
        return teacherScore;
    }

    public double getServiceScore() {
        return serviceScore;
    }
}
