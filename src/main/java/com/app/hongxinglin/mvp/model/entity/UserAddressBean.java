/*
 * A user's postal address: consignee, phone, province, city, area and street address, plus its id,
 * its userId and an isDefault value held as an int. Every field has a setter, so a screen can fill
 * an instance before sending it. It implements Serializable, so it can be passed along through
 * Java serialization.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class UserAddressBean implements Serializable {
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * isDefault is a plain int, not a boolean; no range of values is checked here.
     */
    private int isDefault;
    /**
     * AddressPresenter passes getId to its change step, where it becomes the event id whenever the
     * answer's data is not a number.
     */
    private int id;
    private int userId;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
