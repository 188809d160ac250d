/*
 * Five int counts, for medical cards, certificates, honors, coupons and news, read through getters
 * only; each stays 0 unless filled from outside the class.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ToolNumberBean {
    private int medicalCardNumber;
    private int certificateNumber;
    private int honorNumber;
    private int couponNumber;
    private int newsNumber;

    public int getMedicalCardNumber() {
        return medicalCardNumber;
    }

    public int getCertificateNumber() {
        return certificateNumber;
    }

    public int getHonorNumber() {
        return honorNumber;
    }

    public int getCouponNumber() {
        return couponNumber;
    }

    public int getNewsNumber() {
        return newsNumber;
    }
}
