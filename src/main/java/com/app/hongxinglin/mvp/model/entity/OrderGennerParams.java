package com.app.hongxinglin.mvp.model.entity;

/** An order to place: the course, and for a paid course the address, the coupon and the price shown. */
public class OrderGennerParams {
    private String curriculumCode;
    private Integer addressId;
    private Integer couponId;
    private double payPrice;
    /** 1 when the course's information collection was filled in before ordering. */
    private int isCollection;

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
