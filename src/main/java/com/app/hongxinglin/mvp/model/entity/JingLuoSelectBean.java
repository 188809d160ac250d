package com.app.hongxinglin.mvp.model.entity;

public class JingLuoSelectBean {
    public boolean isSelect;
}
