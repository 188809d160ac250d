package com.app.hongxinglin.mvp.model.entity;

public class CountryCodeBean {
    public String countryCode;
}
