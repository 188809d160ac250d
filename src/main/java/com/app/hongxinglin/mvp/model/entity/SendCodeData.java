package com.app.hongxinglin.mvp.model.entity;

/** A request for a verification code by SMS to phone, in the country of the calling code countryCode (e.g. "86"). */
public class SendCodeData {
    private String countryCode;
    private String phone;

    public SendCodeData(String countryCode, String phone) {
        this.countryCode = countryCode;
        this.phone = phone;
    }
}
