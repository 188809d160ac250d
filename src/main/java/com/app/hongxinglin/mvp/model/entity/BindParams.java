package com.app.hongxinglin.mvp.model.entity;

/** Binds phone (calling code countryCode) to the user, proved by the SMS code sent to it. */
public class BindParams {
    private String code;
    private String countryCode;
    private String phone;

    public BindParams(String code, String countryCode, String phone) {
        this.code = code;
        this.countryCode = countryCode;
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
