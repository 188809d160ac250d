/*
 * Public, mutable request values: an int reportId, a content string and an images string array.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalAddFuzhenParams {
    public int reportId;
    public String content;
    public String[] images;
}
