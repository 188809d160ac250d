package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/** A course evaluation: three scores of 1 to 5, the text and the addresses of the uploaded images. */
public class UploadImageBody {
    private String curriculumCode;
    private float describeScore;
    private float teacherScore;
    private float serviceScore;
    private String content;
    private List<String> images;

    public UploadImageBody(String curriculumCode, float describeScore, float teacherScore, float serviceScore,
                           String content, List<String> images) {
        this.curriculumCode = curriculumCode;
        this.describeScore = describeScore;
        this.teacherScore = teacherScore;
        this.serviceScore = serviceScore;
        this.content = content;
        this.images = images;
    }
}
