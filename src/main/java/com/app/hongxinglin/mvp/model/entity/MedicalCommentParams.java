/*
 * Public, mutable request values: an int mhId and a comment string.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalCommentParams {
    public int mhId;
    public String comment;
}
