/*
 * Identifies one certificate by id, with a numeric type and a display name, all read-only here.
 */
package com.app.hongxinglin.mvp.model.entity;

public class CertificateDataBean {
    private int id;
    private int certificateType;
    private String certificateName;

    public int getId() {
        return id;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public String getCertificateName() {
        return certificateName;
    }
}
