/*
 * Carries one int numAmount, read through getNumAmount; nothing in the class sets it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class CurrMaxDiscount {
    private int numAmount;

    public int getNumAmount() {
        return numAmount;
    }
}
