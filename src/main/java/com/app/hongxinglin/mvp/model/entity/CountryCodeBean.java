package com.app.hongxinglin.mvp.model.entity;

/** A country's calling code (countryCode "86"), name and the index letter its name sorts under. */
public class CountryCodeBean {
    public String countryCode;
    public String countryName;
    public String letter;
}
