package com.app.hongxinglin.mvp.model.entity;

/** Collects the course curriculumCode, or takes it out of the collection when it is in already. */
public class CollectionParams {
    private String curriculumCode;

    public CollectionParams(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }
}
