package com.app.hongxinglin.mvp.model.entity;

public class NoticeBean {
}
