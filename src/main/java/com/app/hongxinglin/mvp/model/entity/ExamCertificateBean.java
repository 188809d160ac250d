/*
 * Carries one certificate URL string, read through getCertificateUrl.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ExamCertificateBean {
    private String certificateUrl;

    public String getCertificateUrl() {
        return certificateUrl;
    }
}
