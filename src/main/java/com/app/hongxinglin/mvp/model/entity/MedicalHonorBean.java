/*
 * Public, mutable record of nickName, headUrl and activityTitle strings with int sort and
 * mateData.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalHonorBean {
    public String nickName, headUrl, activityTitle;
    public int sort, mateData;
}
