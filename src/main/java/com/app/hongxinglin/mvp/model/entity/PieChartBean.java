/*
 * Mutable pie-slice values: an int color, a float angle and a valuer string, each with a plain
 * setter and getter.
 */
package com.app.hongxinglin.mvp.model.entity;

public class PieChartBean {
    private int color;
    /**
     * A float with no unit or range enforced here, so any value, negative included, is stored as
     * given.
     */
    private float angle;
    private String valuer;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setValuer(String valuer) {
        this.valuer = valuer;
    }

    public int getColor() {
        return color;
    }

    public float getAngle() {
        return angle;
    }

    public String getValuer() {
        return valuer;
    }
}
