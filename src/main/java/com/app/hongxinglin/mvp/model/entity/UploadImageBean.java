/*
 * Holds one filePath string, read-only, with no writer in the class.
 */
package com.app.hongxinglin.mvp.model.entity;

public class UploadImageBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
