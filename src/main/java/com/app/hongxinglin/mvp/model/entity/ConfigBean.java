/*
 * Carries one filePath string, read through getFilePath.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ConfigBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
