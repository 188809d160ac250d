/*
 * Holds one read-only vedioUrl string, null unless reflection fills it.
 */
package com.app.hongxinglin.mvp.model.entity;

public class OperationVadioBean {
    private String vedioUrl;

    public String getVedioUrl() {
        return vedioUrl;
    }
}
